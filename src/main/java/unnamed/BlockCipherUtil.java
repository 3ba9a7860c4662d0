/*
 * Byte and 32-bit word helpers for block cipher code. They pack bytes into ints and back in either
 * byte order, read and write single bytes inside int arrays, copy and fill arrays, XOR four-word
 * blocks and pad input to a multiple of 16 bytes. Every method is static and works on
 * caller-supplied arrays, so callers must size buffers and offsets themselves.
 */
package unnamed;

/**
 * 블록 암호화
 *
 */
public class BlockCipherUtil {

    /* 엔디언 구분*/
    public static final int BIG_ENDIAN = 0;
    /**
     * Methods taking an endian flag test only for BIG_ENDIAN; any other value, not just
     * LITTLE_ENDIAN, takes the little-endian branch.
     */
    public static final int LITTLE_ENDIAN = 1;

    /**
     * 2^32 = 4294967296, which a double holds exactly, so the cast to long loses nothing.
     */
    public static final long UINT_RANGE = (long)Math.pow(2,32);

    public static long unsignedInt(int nb)
    {
        if (nb >= 0)
            return(nb);

        // A negative int maps to its unsigned value by adding 2^32, e.g. -1 becomes 4294967295.
        return UINT_RANGE + nb;
    }

    public static int unsignedShiftRight(int bVal,int rVal)
    {
        if (rVal == 0)
            return bVal;

        if (rVal >= 32)
            return 0;

        // The arithmetic shift copies the sign bit into the top rVal bits, and 0x80000000 shifted
        // right by rVal-1 masks exactly those bits so they can be cleared. Example: 0x80000000 >>
        // 4 is 0xF8000000, the mask is 0xF0000000, and the result is 0x08000000.
        int mask = 0x80000000;
        bVal >>= rVal;

        mask >>= (rVal - 1);

        return bVal & ~mask;
    }

    public static int bytesToIntEndian(byte[] val, int idx, int endian)
    {
        int bVal;

        if (endian == BIG_ENDIAN)
        {
            bVal = (val[idx] & 0xff) << 24;
            bVal |= (val[idx + 1] & 0xff) << 16;
            bVal |= (val[idx + 2] & 0xff) << 8;
            bVal |= (val[idx + 3] & 0xff);
        }
        else
        {
            bVal = (val[idx + 3] & 0xff) << 24;
            bVal |= (val[idx + 2] & 0xff) << 16;
            bVal |= (val[idx + 1] & 0xff) << 8;
            bVal |= (val[idx] & 0xff);
        }

        return bVal;
    }


    public static void intToBytesEndian(byte[] byteVal, int idx, int val, int endian)
    {
        if (endian == BIG_ENDIAN)
        {
            byteVal[idx] = (byte)((val >> 24) & 0xff);
            byteVal[idx + 1] = (byte)((val >> 16) & 0xff);
            byteVal[idx + 2] = (byte)((val >> 8) & 0xff);
            byteVal[idx + 3] = (byte)((val) & 0xff);
        }
        else {
            byteVal[idx] = (byte)((val) & 0xff);
            byteVal[idx + 1] = (byte)((val >> 8) & 0xff);
            byteVal[idx + 2] = (byte)((val >> 16) & 0xff);
            byteVal[idx + 3] = (byte)((val >> 24) & 0xff);
        }
    }

    public static int bytesToIntBigEndian(byte[] in, int off)
    {
        int bVal = (in[off] & 0xff) << 24;
        bVal |= (in[off + 1] & 0xff) << 16;
        bVal |= (in[off + 2] & 0xff) << 8;
        bVal |= (in[off + 3] & 0xff);

        return bVal;
    }

    public static void intToBytesBigEndian(byte[] out, int off, int iVal)
    {
        out[off] = (byte)((iVal >> 24) & 0xff);
        out[off + 1] = (byte)((iVal >> 16) & 0xff);
        out[off + 2] = (byte)((iVal >> 8) & 0xff);
        out[off + 3] = (byte)((iVal) & 0xff);
    }

    public static void bytesToInts(int[] output, byte[] bVal, int BLOCKSIZE, int endian)
    {
        // Converts BLOCKSIZE/4 words, reading 4 bytes each from the start of bVal; leftover bytes
        // are ignored, e.g. BLOCKSIZE 18 gives 4 words.
        for(int i = 0; i < (BLOCKSIZE/4); i++)
        {
            bytesToIntAt(output,i, bVal, (i*4), endian);
        }
    }

    public static byte[] intsToBytes(int[] iVal, int offset, int flag)
    {
        // Each word from offset to the end becomes 4 bytes, e.g. 6 words with offset 2 give 16
        // bytes.
        int length = iVal.length-offset;
        byte[] output = new byte[length * 4];

        for(int i = 0; i < length; i++){
            intToBytesAt(output,(i *4), iVal, i+offset, flag);
        }

        return output;
    }

    public static void copyBytes(byte[] output, byte[] input, int iLen)
    {
        for (int i = 0; i < iLen; i++)
            output[i] = input[i];
    }

    public static void copyBytesRange(byte[] output, int oIndex, byte[] input, int iIndex, int iLength)
    {
        for (int i=0; i < iLength; i++)
            output[oIndex + i] = input[iIndex + i];
    }

    public static void copyInts(int[] output, int[] input, int iPos, int blockSize)
    {
        int iter;

        // blockSize counts bytes, so the word count rounds up: 16 copies 4 words, 17 copies 5.
        if (blockSize % 4 != 0)
            iter = (blockSize / 4) +1;
        else
            iter = blockSize / 4;

        for (int i=0; i < iter; i++)
            output[i] = input[iPos + i];
    }

    public static byte getByteFromInts(final int[] iVal, int bIdx, int endian)
    {
        int mod, idx, sfVal;

        if (endian == BIG_ENDIAN)
        {
            // In big-endian order byte 0 is the top byte of a word. Example: bIdx 5 gives word 1
            // and shift 16, so bits 16 to 23 are returned.
            mod = 3 - (bIdx % 4);
            sfVal = mod * 8;
            mod = 0xff << sfVal;
            idx = bIdx / 4;
        }
        else
        {
            mod = bIdx % 4;
            sfVal = mod * 8;
            mod = 0xff << sfVal;
            idx = bIdx / 4;
        }

        return (byte)((iVal[idx] & mod) >> sfVal);
    }

    public static void bytesToIntAt(int[] oVal, int oIndex, byte[] input, int iIndex, int endian) {
        if (endian == BIG_ENDIAN)
        {
            int bVal = (input[iIndex] & 0xff) << 24;
            bVal |= (input[iIndex + 1] & 0xff) << 16;
            bVal |= (input[iIndex + 2] & 0xff) << 8;
            bVal |= (input[iIndex + 3] & 0xff);

            oVal[oIndex] = bVal;
        }
        else
        {
            int bVal = (input[iIndex + 3] & 0xff) << 24;
            bVal |= (input[iIndex + 2] & 0xff) << 16;
            bVal |= (input[iIndex + 1] & 0xff) << 8;
            bVal |= (input[iIndex] & 0xff);

            oVal[oIndex] = bVal;
        }
    }

    public static void intToBytesAt(byte[] bVal,int index, int[] iVal, int iIndex, int endian)
    {
        intToBytesEndian(bVal, index, iVal[iIndex], endian);
    }

    public static void xorWords(int[] oVal, int oIndex, int[] a, int aIndex, int[] b, int bIndex)
    {
        int aLen = a.length;
        int bLen = b.length;

        // Writes exactly four words. An index past the end of a or b reads as 0, but oVal must
        // have room through oIndex+3.
        oVal[oIndex] = (aIndex < aLen ? a[aIndex] : 0) ^ (bIndex < bLen ? b[bIndex] : 0);

        ++oIndex;
        ++aIndex;
        ++bIndex;

        oVal[oIndex] = (aIndex < aLen ? a[aIndex] : 0) ^ (bIndex < bLen ? b[bIndex] : 0);

        ++oIndex;
        ++aIndex;
        ++bIndex;

        oVal[oIndex] = (aIndex < aLen ? a[aIndex] : 0) ^ (bIndex < bLen ? b[bIndex] : 0);

        ++oIndex;
        ++aIndex;
        ++bIndex;

        oVal[oIndex] = (aIndex < aLen ? a[aIndex] : 0) ^ (bIndex < bLen ? b[bIndex] : 0);
    }

    /**
     * byte 형데이타에 특정값 setting
     * */
    public static void fillBytes(byte[] output, byte val, int iLen)
    {
        for (int i = 0; i < iLen; i++)
            output[i] = val;
    }

    public static void fillBytesRange(byte[] output, int oIndex, byte val, int iLength)
    {
        for (int i=0; i < iLength; i++)
            output[oIndex + i] = val;
    }

    public static void setByteInInt(int[] iVal, int bIdx, byte bIn, int endian)
    {
        int idx, mod, sfVal;

        if (endian == BIG_ENDIAN)
        {
            mod = 3 - (bIdx % 4);
            sfVal = mod * 8;
            mod = 0xff << sfVal;
            idx = bIdx / 4;
            // Clears the target byte's 8 bits, then ORs in the new byte shifted to the same place;
            // the word's other three bytes are kept.
            iVal[idx] = (iVal[idx] & ~mod) | (((int)bIn & 0xff) << sfVal) & mod;
        }
        else
        {
            mod = bIdx % 4;
            sfVal = mod * 8;
            mod = 0xff << sfVal;
            idx = bIdx / 4;
            iVal[idx] = (iVal[idx] & ~mod) | (((int)bIn & 0xff) << sfVal) & mod;
        }
    }

    public static int padBlock(byte[] input, byte[] output, int inLen)
    {
        // The pad value is 1 to 16, so input already a multiple of 16 still gets a full block of
        // 16s. Example: inLen 20 gives padVal 12; twelve bytes of 12 are written and 32 is
        // returned. output must hold (inLen/16 + 1) * 16 bytes.
        int padVal = 16 - (inLen % 16);

        copyBytes(output, input, inLen);

        do
        {
            output[inLen++] = (byte)padVal;
        } while ((inLen % 16) != 0);

        return inLen;
    }

}
