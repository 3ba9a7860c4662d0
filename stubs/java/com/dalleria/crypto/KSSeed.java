// Stand-in for com.dalleria.crypto.KSSeed as the certificate screens call it: only its string decoder,
// which returns its argument unchanged (the screens' strings stay hidden). SEED itself is in KSPkcs8.
package com.dalleria.crypto;

public final class KSSeed
{
    public static String decode(String s)
    {
        return s;
    }
}
