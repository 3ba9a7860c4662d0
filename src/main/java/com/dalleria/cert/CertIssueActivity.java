/*
 * Renews the selected certificate over CMP using a freshly generated RSA key pair. onCreate binds
 * the password field and buttons and hides the status text, error text and two hidden fields.
 * issueCert reads the password typed into passwordEdit to unlock the old private key. On success
 * it stores the new certificate and encrypted new key through RSKSWCertManager and posts -1 to the
 * ResultHandler. Outcomes travel in resultMap, where a non-empty map from any protocol step means
 * failure; showAlert reports a title and message and posts 44 to the same handler.
 */
package com.dalleria.cert;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalleria.crypto.KSCmp;
import com.dalleria.crypto.KSCrypto;
import com.dalleria.crypto.KSPkcs1PrivateKey;
import com.dalleria.crypto.KSPkcs8;
import com.dalleria.crypto.KSPkcs8Util;
import com.dalleria.crypto.KSSeed;
import com.dalleria.crypto.KSSign;
import com.dalleria.ksw.RSKSWCertManager;
import com.dalleria.ksw.RSKSWCertificate;
import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public final class CertIssueActivity extends Activity
{
    ProgressBar  progressBar;
    Button       confirmButton;
    Button       cancelButton;
    TextView     statusText;
    TextView     errorText;
    EditText     passwordEdit;
    EditText     hiddenEdit;
    EditText     hiddenEdit2;

    RSKSWCertificate certificate = null;
    /**
     * Replaced wholesale by each CMP step in issueCert, so it always holds the latest step's
     * result.
     */
    Hashtable resultMap = new Hashtable();

    /**
     * Filled only after updateWithExkeypair_final. Both can be null if the final map lacks those
     * keys.
     */
    String resultCode = "";
    String resultMessage = "";
    int state = 0;
    Vector responseList = null;
    Handler handler = new ResultHandler(this);

    /**
     * Joins title and message into one string under a decoded heading. The dialog cannot be
     * cancelled, so it only closes through the ExitOkListener button.
     */
    final void showAlert(String title, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(new StringBuilder().insert(0, KSPkcs1PrivateKey.decode("")).append(title).append(KSSeed.decode("")).append(message).toString())
                .setCancelable(false).setPositiveButton(KSPkcs1PrivateKey.decode(""), new ExitOkListener(this));
        AlertDialog alert = builder.create();
        alert.setTitle(KSSeed.decode(""));
        alert.setIcon(com.selrora.bizzeropay.R.animator.design_fab_show_motion_spec);
        alert.show();
        // The handler is notified right after the dialog is shown, not when the user dismisses it.
        handler.sendMessage(handler.obtainMessage(44));
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.selrora.bizzeropay.R.layout.cert_issue);

        certificate = CertSelector.getSelectedCert();

        hiddenEdit2 = (EditText) findViewById(2130903169);
        // 4 is View.INVISIBLE, so these fields are hidden but still take up layout space.
        hiddenEdit2.setVisibility(4);
        hiddenEdit = (EditText) findViewById(2130903182);
        hiddenEdit.setVisibility(4);
        passwordEdit = (EditText) findViewById(2130903060);
        confirmButton = (Button) findViewById(2130903188);
        confirmButton.setText(KSSeed.decode(""));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        cancelButton = (Button) findViewById(2130903210);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        progressBar = (ProgressBar) findViewById(2130903161);
        statusText = (TextView) findViewById(2130903170);
        statusText.setVisibility(4);
        errorText = (TextView) findViewById(2130903183);
        errorText.setVisibility(4);
    }

    // CMP key update with a newly generated RSA key pair; a non-empty result map means an error
    Hashtable issueCert() throws RSKSWException
    {
        // The new key pair comes back through static fields of KSCrypto, so they are read
        // immediately. Another generation in between would replace them.
        KSCrypto.generateKeyPairRSA(2048);
        byte[] pubKey = KSCrypto.pubkeySeq;
        byte[] priKey = KSCrypto.prikeySeq;

        KSCmp cmp = new KSCmp();

        // Starts the key update with the current certificate's bytes and the new public key.
        resultMap = cmp.updateWithExkeypair_init(certificate.getCertData(), pubKey, "", 4099, 310, 256);
        if (resultMap.size() != 0)
            return resultMap;

        RSKSWLog.e("", KSPkcs1PrivateKey.decode(""));

        resultMap = cmp.sendPKIMessage(21);
        if (resultMap.size() != 0)
            return resultMap;

        RSKSWLog.e("", KSSeed.decode(""));

        resultMap = cmp.recvPKIMessage(22);
        if (resultMap.size() != 0)
            return resultMap;

        RSKSWLog.e("", KSPkcs1PrivateKey.decode(""));

        // The proof-of-possession content is built from the new public key and signed with the new
        // private key.
        byte[] certConf = cmp.cmpPOPOSignSrc(pubKey);
        RSKSWLog.printHex(KSSeed.decode(""), certConf);

        byte[] signedData = KSSign.briefSign(priKey, certConf, 20);
        RSKSWLog.printHex(KSPkcs1PrivateKey.decode(""), signedData);

        cmp.cmpSetPOPOSign(signedData);

        // PKI protection is signed with the old private key, which is decrypted here with the
        // password the user typed.
        byte[] certReq = cmp.cmpPKIProtectionSrc(7);

        String password = passwordEdit.getText().toString();
        KSPkcs8Util pki = new KSPkcs8Util();
        byte[] tempKey = pki.getDecryptedPrivateKey(certificate.getKeyData(), password.getBytes());

        byte[] signData = KSSign.briefSign(tempKey, certReq, 20);
        cmp.cmpSetPKIProtectionSign(signData, 7);

        resultMap = cmp.sendPKIMessage(7);
        if (resultMap.size() != 0)
            return resultMap;

        resultMap = cmp.recvPKIMessage(8);
        if (resultMap.size() != 0)
            return resultMap;

        // The later protected message reuses the same decrypted old key.
        certReq = cmp.cmpPKIProtectionSrc(19);

        signData = KSSign.briefSign(tempKey, certReq, 20);
        cmp.cmpSetPKIProtectionSign(signData, 19);

        resultMap = cmp.sendPKIMessage(19);
        if (resultMap.size() != 0)
            return resultMap;

        resultMap = cmp.updateWithExkeypair_final();
        resultCode = (String)resultMap.get(KSSeed.decode(""));
        resultMessage = (String)resultMap.get(KSPkcs1PrivateKey.decode(""));

        // Only a result code with the decoded success prefix leads to fetching and saving the
        // certificate.
        if ((resultCode != null) && (resultCode.startsWith(KSSeed.decode(""))))
        {
            byte[] userCert = null;
            try
            {
                userCert = cmp.getUserCertFromServer();
            }
            catch (RSKSWException e)
            {
                e.printStackTrace();
                throw e;
            }

            RSKSWLog.printHex(KSPkcs1PrivateKey.decode(""), userCert);

            KSPkcs8 pkcs8 = new KSPkcs8();

            byte[] salt = cmp.random4Exkey();

            // The new private key is wrapped as a PKCS#8 EncryptedPrivateKeyInfo using a decoded
            // passphrase and fresh random4Exkey output.
            byte[] keyData = pkcs8.EncryptedPrivateKeyInfo(priKey, KSPkcs1PrivateKey.decode("").getBytes(), cmp.random4Exkey());

            // An empty encryption result returns without saving anything and without notifying the
            // handler.
            if (keyData.length == 0)
            {
                RSKSWLog.e("", KSPkcs1PrivateKey.decode(""));
                return resultMap;
            }

            RSKSWCertManager manager = RSKSWCertManager.getInstance(getApplicationContext());
            try
            {
                manager.saveCert(userCert, keyData);

                // The CMP context is reset only after a successful save, and -1 is then posted.
                cmp.cmpInitCtx();

                handler.sendMessage(handler.obtainMessage(-1));
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // The IOException text is stored under KSCmp.ERROR, so the returned map is
                // non-empty and no -1 message is sent.
                resultMap.put(KSCmp.ERROR, String.valueOf(e));
            }
        }
        else
        {
            // A non-success result code also posts -1. The outcome is left in resultCode and
            // resultMessage for whoever handles the message.
            handler.sendMessage(handler.obtainMessage(-1));
        }

        return resultMap;
    }
}
