/*
 * Builds an outgoing transaction message whose field names come from a PgSettings instance.
 * encryptMessage hashes a decoded constant with a named digest, hex-encodes the digest in upper
 * case and uses those characters as the cipher key. It then prefixes the plaintext with a key from
 * RandomKeyGenerator before encrypting.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.secure.RandomKeyGenerator;

import java.security.MessageDigest;

import org.json.JSONException;

public class EncryptedTxMessage extends TxMessage {
    public static final String emptyPrefix = "";
    private PgSettings keyNames = new PgSettings(this, null);

    public static String encryptMessage(String str) throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance(GiftCardInfo.unscramble((Object) ""));
        messageDigest.update(ReceiveWait.xorDecode((Object) "").getBytes());
        byte[] digest = messageDigest.digest();
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : digest) {
            // Adding 256 and dropping the first hex digit pads each byte to two digits: 0x0A gives
            // 0x10A, "10a", then "0a".
            stringBuffer.append(Integer.toString((b & 255) + 256, 16).substring(1));
        }
        String upperCase = stringBuffer.toString().toUpperCase();
        // The upper-case hex text, not the raw digest, becomes the key bytes, encoded in the
        // charset named by a decoded constant.
        byte[] bytes = upperCase.getBytes(GiftCardInfo.unscramble((Object) ""));
        String randomKey = RandomKeyGenerator.getRandomKey(2);
        // insert(0, ...) on an empty builder followed by append yields the random key followed by
        // the plaintext.
        String sb = new StringBuilder().insert(0, randomKey).append(str).toString();
        String encryptTextDefault = CipherUtil.encryptTextDefault(sb, bytes, CipherUtil.EMPTY_BYTES);
        DevLog.devLog(new StringBuilder().insert(0, ReceiveWait.xorDecode((Object) "")).append(encryptTextDefault).toString());
        return encryptTextDefault;
    }

    public EncryptedTxMessage() throws Exception {
        initSendMessage();
    }

    public void setMemberId(String str) throws JSONException {
        this.mSendMessage.put(PgSettings.getUrl(this.keyNames), str);
    }

    public void setUserIdField(String str) throws JSONException {
        this.mSendMessage.put(PgSettings.getToken(this.keyNames), str);
    }

    public void setEncrypted(boolean z) throws Exception {
        // The secret field always holds ciphertext: true encrypts a decoded constant, and false
        // encrypts a zero-length string.
        this.mSendMessage.put(PgSettings.getSecret(this.keyNames), encryptMessage(z ? GiftCardInfo.unscramble((Object) "") : ""));
    }

    public void setPgScheme(String pgScheme) throws JSONException {
        this.mSendMessage.put(PgSettings.getPgScheme(this.keyNames), pgScheme);
    }

    public void setAffiliateId(String str) throws JSONException {
        this.mSendMessage.put(PgSettings.getMerchantId(this.keyNames), str);
    }
}
