package unnamed;

import org.bouncycastle.crypto.modes.CBCModeCipher;

// State of one FlagCbcEncryption run: the chained cipher and the bytes of a block not yet complete
public class CbcCipherContext {
    CBCModeCipher cipher;
    final byte[] buffer = new byte[FlagCbcEncryption.BLOCK_SIZE];
    int bufferLength;
}
