package com.dalleria.cert;

// String decoder of the certificate screens; returns its argument unchanged.
final class StringTable
{
    static String decode(String s)
    {
        return s;
    }
}
