// Stand-in for com.dalleria.crypto.KSPkcs1PrivateKey as the certificate screens call it: only its string
// decoder, which returns its argument unchanged (the screens' strings stay hidden).
package com.dalleria.crypto;

public final class KSPkcs1PrivateKey
{
    public static String decode(String s)
    {
        return s;
    }
}
