package unnamed;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.io.ByteArrayOutputStream;

/**
 * SEED-128 in CBC mode with PKCS#7 padding (the cipher is Bouncy Castle's SEEDEngine).
 * Encrypts piece by piece: {@link #init}, {@link #encryptBlock} for each piece (every complete
 * block comes out at once), {@link #encryptLastBlock} for the padded last block; decrypts in one
 * go with {@link #decrypt}. Pieces travel as big-endian words ({@link #copyPrefix}, {@link #toBytes}).
 * A key or IV shorter than a block is filled up with zeros; a longer one is cut.
 */
public class FlagCbcEncryption {
    static final int BLOCK_SIZE = 16;

    public static void init(CbcCipherContext ctx, Flag mode, byte[] key, byte[] iv) {
        ctx.cipher = CBCBlockCipher.newInstance(new SEEDEngine());
        ctx.cipher.init(mode.value == Flag.ONE, new ParametersWithIV(new KeyParameter(toBlock(key)), toBlock(iv)));
        ctx.bufferLength = 0;
    }

    /** Encrypts the first {@code length} bytes of {@code in}; every complete block comes out ({@code outLength[0]} bytes). */
    public static void encryptBlock(CbcCipherContext ctx, int[] in, int length, int[] out, int[] outLength) {
        byte[] data = toBytes(in, length);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] block = new byte[BLOCK_SIZE];
        for (byte b : data) {
            ctx.buffer[ctx.bufferLength++] = b;
            if (ctx.bufferLength == BLOCK_SIZE) {
                ctx.cipher.processBlock(ctx.buffer, 0, block, 0);
                result.write(block, 0, BLOCK_SIZE);
                ctx.bufferLength = 0;
            }
        }
        putBytes(result.toByteArray(), out, outLength);
    }

    /** Ends an encryption: the bytes left over, padded to a block and encrypted. */
    public static void encryptLastBlock(CbcCipherContext ctx, int[] out, int unused, int[] outLength) {
        BlockCipherUtil.padBlock(ctx.buffer, ctx.buffer, ctx.bufferLength);
        byte[] block = new byte[BLOCK_SIZE];
        ctx.cipher.processBlock(ctx.buffer, 0, block, 0);
        ctx.bufferLength = 0;
        putBytes(block, out, outLength);
    }

    /** Decrypts {@code length} bytes of {@code data} from {@code offset} and takes the padding off. */
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] data, int offset, int length)
            throws InvalidCipherTextException {
        if (length == 0 || length % BLOCK_SIZE != 0) {
            throw new InvalidCipherTextException("not a whole number of blocks");
        }
        CbcCipherContext ctx = new CbcCipherContext();
        init(ctx, Flag.FALSE, key, iv);
        byte[] plain = new byte[length];
        for (int i = 0; i < length; i += BLOCK_SIZE) {
            ctx.cipher.processBlock(data, offset + i, plain, i);
        }
        int pad = plain[length - 1] & 0xff;
        if (pad == 0 || pad > BLOCK_SIZE) {
            throw new InvalidCipherTextException("bad padding");
        }
        for (int i = length - pad; i < length; i++) {
            if ((plain[i] & 0xff) != pad) {
                throw new InvalidCipherTextException("bad padding");
            }
        }
        byte[] result = new byte[length - pad];
        System.arraycopy(plain, 0, result, 0, result.length);
        return result;
    }

    /** The first {@code length} bytes of {@code data} as big-endian words (the last one filled up with zeros). */
    public static int[] copyPrefix(byte[] data, int length) {
        int[] words = new int[(length + 3) / 4];
        for (int i = 0; i < length; i++) {
            BlockCipherUtil.setByteInInt(words, i, data[i], BlockCipherUtil.BIG_ENDIAN);
        }
        return words;
    }

    /** The first {@code length} bytes held in the big-endian {@code words}. */
    public static byte[] toBytes(int[] words, int length) {
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            data[i] = BlockCipherUtil.getByteFromInts(words, i, BlockCipherUtil.BIG_ENDIAN);
        }
        return data;
    }

    private static void putBytes(byte[] data, int[] out, int[] outLength) {
        int[] words = copyPrefix(data, data.length);
        System.arraycopy(words, 0, out, 0, words.length);
        outLength[0] = data.length;
    }

    private static byte[] toBlock(byte[] value) {
        byte[] block = new byte[BLOCK_SIZE];
        BlockCipherUtil.copyBytes(block, value, Math.min(value.length, BLOCK_SIZE));
        return block;
    }
}
