/*
 * Encrypts text with SEED-CBC under a key and an IV that both come from one SHA-256 digest.
 * driveKeyFromByteArray must run before enc, or enc throws. Because the IV is fixed by the key
 * bytes, equal plaintexts under the same key give equal output.
 */
package kr.co.solledor.sasapi.crypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * SEED (128-bit key) in CBC mode with PKCS#7 padding. The key and the IV are derived from the
 * caller's bytes: SHA-256 of them, first half the key, second half the IV.
 * enc() answers prefix + Base64(cipher text of the UTF-8 text).
 */
public class SeedPublic {
	/**
	 * This is the only mode enc accepts. If setBinaryMode sets any other value, each later enc
	 * call throws.
	 */
	public static final int BASE64_MODE = 1;

	private byte[] key = null;
	private byte[] iv = null;
	private int binaryMode = BASE64_MODE;
	private String prefix = "";

	/**
	 * The 32-byte digest is split in two: bytes 0 to 15 become the key and bytes 16 to 31 the IV.
	 * Calling this again replaces both.
	 */
	public void driveKeyFromByteArray(byte[] keyBytes) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyBytes);
			key = Arrays.copyOfRange(digest, 0, 16);
			iv = Arrays.copyOfRange(digest, 16, 32);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setBinaryMode(int mode) {
		binaryMode = mode;
	}

	public void setPrefix(String prefix) {
		// A null prefix is stored as "", so enc never adds the text "null".
		this.prefix = prefix == null ? "" : prefix;
	}

	public String enc(String plain) {
		if (key == null || binaryMode != BASE64_MODE) {
			throw new IllegalStateException("SEED key or output mode not set");
		}
		// A new cipher is built on each call, so no chaining state carries over from one call to
		// the next.
		PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SEEDEngine()), new PKCS7Padding());
		cipher.init(true, new ParametersWithIV(new KeyParameter(key), iv));
		byte[] in = plain.getBytes(StandardCharsets.UTF_8);
		// This reserves room for the PKCS#7 padding, which rounds up to the next 16-byte block: 20
		// input bytes give 32, and exactly 16 also give 32.
		byte[] out = new byte[cipher.getOutputSize(in.length)];
		int len = cipher.processBytes(in, 0, in.length, out, 0);
		try {
			// doFinal writes the padded last block, and len becomes the true cipher length.
			len += cipher.doFinal(out, len);
		} catch (InvalidCipherTextException e) {
			throw new IllegalStateException(e);
		}
		// copyOf trims the buffer to len before Base64 encoding.
		return prefix + java.util.Base64.getEncoder().encodeToString(Arrays.copyOf(out, len));
	}
}
