package unnamed;

import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.secure.HexUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class CipherUtil {

    /** 복호화에 사용하는 빈 IV */
    public static final byte[] EMPTY_BYTES = new byte[]{};

    /**
     * 입력 텍스트를 블록 단위로 암호화한다.
     * - key: 키 바이트
     * - iv: IV 바이트
     * - charset: 원문 텍스트 인코딩
     * - blockSize: 블록 크기
     *
     * 반환: Hex 문자열 (실패 시 빈 문자열)
     *
     * - (len + (blockSize - (len % blockSize))) 길이로 패딩
     * - FlagCbcEncryption.init / encryptBlock / encryptLastBlock 사용
     */
    public static String encryptText(String plaintext, byte[] key, byte[] iv, Charset charset, int blockSize) {
        try {
            final byte[] src = plaintext.getBytes(charset);
            final int srcLen = src.length;

            // 패딩 포함 길이 계산
            final int paddedTotalLen = srcLen + (blockSize - (srcLen % blockSize));

            final CbcCipherContext ctx = new CbcCipherContext();
            final int[] blockOutLen = new int[] {0};
            final int[] lastOutLen = new int[] {0};

            // 작업 버퍼
            final byte[] padBlock = new byte[paddedTotalLen];
            BlockCipherUtil.copyBytes(padBlock, src, srcLen); // 나머지는 0

            // 결과 버퍼(최종적으로 반환할 바이트)
            final byte[] outAll = new byte[paddedTotalLen];

            FlagCbcEncryption.init(ctx, Flag.TRUE, key, iv);

            // 한 번에 처리하는 바이트 수(blockSize * 2)
            final int unit = blockSize * 2;
            int[] encOut = new int[unit / 4];

            int srcOff = 0;
            int outOff = 0;

            // (1) 완전한 unit 블록들 처리
            for (; srcOff < srcLen - unit; srcOff += blockOutLen[0]) {
                System.arraycopy(src, srcOff, padBlock, 0, unit);
                FlagCbcEncryption.encryptBlock(ctx, FlagCbcEncryption.copyPrefix(padBlock, unit), unit, encOut, blockOutLen);
                System.arraycopy(FlagCbcEncryption.toBytes(encOut, blockOutLen[0]), 0, outAll, outOff, blockOutLen[0]);
                outOff += blockOutLen[0];
            }

            // (2) 나머지 부분(마지막 unit 조각) 처리
            int remain = srcLen % unit;
            if (remain == 0) remain = unit;
            System.arraycopy(src, srcOff, padBlock, 0, remain);

            FlagCbcEncryption.encryptBlock(ctx, FlagCbcEncryption.copyPrefix(padBlock, remain), remain, encOut, blockOutLen);
            System.arraycopy(FlagCbcEncryption.toBytes(encOut, blockOutLen[0]), 0, outAll, outOff, blockOutLen[0]);
            outOff += blockOutLen[0];

            // (3) 마지막 블록 처리
            FlagCbcEncryption.encryptLastBlock(ctx, encOut, 0, lastOutLen);
            System.arraycopy(FlagCbcEncryption.toBytes(encOut, lastOutLen[0]), 0, outAll, outOff, lastOutLen[0]);

            return HexUtils.toHex(outAll);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Hex로 전달된 암호문을 복호화한다.
     * - plaintext: 암호문 hex 문자열
     * - key: 해시 후 키로 사용
     * - iv: 사용하지 않음
     */
    public static String decryptText(String plaintext, String key, String iv) throws Exception {
        // key를 해시 hex로 바꾸고 block size에 맞춰 패딩(0x00)
        String hashed = hashText(key);

        byte[] keyBytes = hashed.getBytes(ErrorDialogs.xorDecode(""));
        keyBytes = padToBlockSize(keyBytes, 16);

        byte[] cipherBytes = hexToBytes(plaintext);

        // 빈 IV 사용
        byte[] out = FlagCbcEncryption.decrypt(keyBytes, EMPTY_BYTES, cipherBytes, 0, cipherBytes.length);

        return new String(out, Analytics.decodeString((Object)""));
    }

    /**
     * Hex string -> bytes
     */
    public static byte[] hexToBytes(String hexData) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (int i = 0; i < hexData.length(); i += 2) {
            String s = hexData.substring(i, i + 2);
            o.write(Integer.parseInt(s, 16));
        }
        return o.toByteArray();
    }

    /**
     * 다이제스트 -> 대문자 Hex string (실패 시 null)
     */
    public static String digestHex(String text) throws Exception {
        try {
            MessageDigest digest = MessageDigest.getInstance(Analytics.decodeString((Object)""));
            byte[] d;
            digest.update(text.getBytes());
            d = digest.digest();

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < d.length; ++i) {
                sb.append(Integer.toString((d[i] & 0xff) + 256, 16).substring(1));
            }
            String result = sb.toString();
            result = result.toUpperCase();

            return result;
        } catch (Exception nsae) {
            return null;
        }
    }

    /**
     * 블록 크기 16으로 encryptText 호출
     */
    public static String encryptTextDefault(String text, byte[] key, byte[] iv) {
        Charset cs = Charset.forName(ErrorDialogs.xorDecode(""));
        return encryptText(text, key, iv, cs, 16);
    }

    /**
     * 길이가 blKey의 배수가 아니면 부족분만큼 0으로 패딩
     */
    public static byte[] padToBlockSize(byte[] data, int blKey) throws Exception {
        int paddingoffest = data.length % blKey;
        if (paddingoffest != 0) {
            byte[] padText = new byte[data.length + blKey - paddingoffest];
            System.arraycopy(data, 0, padText, 0, data.length);
            int i = 0;
            while (i < blKey - paddingoffest) {
                padText[data.length + i] = 0;
                ++i;
            }
            data = padText;
        }
        DevLog.eLog(ErrorDialogs.xorDecode(""), Analytics.decodeString((Object)"") + data);
        return data;
    }

    /**
     * digestHex 위임
     */
    public static String hashText(String text) throws Exception {
        return digestHex(text);
    }
}
