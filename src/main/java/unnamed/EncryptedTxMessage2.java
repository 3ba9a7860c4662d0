/*
 * Outgoing transaction message that adds a plain field and an encrypted field to the inherited
 * mSendMessage. encryptPayload hashes a fixed input with MessageDigest and turns the digest into
 * upper-case hex text. The bytes of that text become the CipherUtil key, and a prefix from
 * RandomKeyGenerator is put in front of the plain text before encryption. The constructor calls
 * initSendMessage, which must run before either put method writes a field.
 */
package unnamed;

import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.secure.RandomKeyGenerator;

import java.security.MessageDigest;

import org.json.JSONException;

public class EncryptedTxMessage2 extends TxMessage {

    private ResultInfo keyNames = new ResultInfo(this, null);

    // Derives the cipher key from the upper-case hex digest and encrypts a random prefix plus the given text
    public static String encryptPayload(String plain) throws Exception {
        MessageDigest md = MessageDigest.getInstance(StringDecoder2.decode(""));
        md.update(StringDecoder3.decode("").getBytes());

        byte byteData[] = md.digest();
        StringBuffer hexString = new StringBuffer();
        for (byte aByteData : byteData) {
            // Adding 256 forces three hex digits and substring(1) drops the leading 1, giving a
            // zero-padded pair: 0x0a gives 266, which is "10a" and becomes "0a"; -1 gives 511,
            // which is "1ff" and becomes "ff".
            String hex = Integer.toString((aByteData & 0xff) + 256, 16);
            hexString.append(hex.substring(1));
        }
        // The key is the bytes of the hex text in the charset passed to getBytes, not the raw
        // digest bytes.
        String keyHex = hexString.toString().toUpperCase();
        byte[] keyBytes = keyHex.getBytes(StringDecoder2.decode(""));

        String salt = RandomKeyGenerator.getRandomKey(2);
        DevLog.devLog(StringDecoder3.decode("") + salt);

        String raw = salt + plain;

        String enc = CipherUtil.encryptTextDefault(raw, keyBytes, CipherUtil.EMPTY_BYTES);
        DevLog.devLog(StringDecoder3.decode("") + enc);

        return enc;
    }

    public void putPlain(String value) throws JSONException {
        // The field names come from the keyNames ResultInfo: putPlain uses its code accessor and
        // putEncrypted its message accessor.
        mSendMessage.put(ResultInfo.getCode(keyNames), value);
    }

    public void putEncrypted(boolean isTest) throws Exception {
        // isTest chooses between a fixed test string and DEFAULT_VALUE. Either one gets a fresh
        // random prefix, so the ciphertext changes whenever the prefix changes.
        final String value = isTest ? StringDecoder3.decode("") : DEFAULT_VALUE;

        mSendMessage.put(ResultInfo.getMessage(keyNames), encryptPayload(value));
    }

    public EncryptedTxMessage2() throws Exception {
        super.initSendMessage();
    }

    public static final String DEFAULT_VALUE = "";
}
