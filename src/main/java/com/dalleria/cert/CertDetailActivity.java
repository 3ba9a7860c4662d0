/*
 * Shows the certificate chosen through CertSelector. onCreate fills the policy, subject, issuer
 * and expiry views and a status image, then gives each action button its own listener object built
 * with this activity. certInfoText, showDialog, callDialogResult and goToList are the
 * package-level helpers around that screen. All of them read the certificate field set once in
 * onCreate, and certInfoText and callDialogResult dereference it without a null check, so they
 * need a selected certificate.
 */
package com.dalleria.cert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalleria.crypto.KSBase64;
import com.dalleria.crypto.KSHex;
import com.dalleria.crypto.KSSha1;
import com.dalleria.ksw.RSKSWCertManager;
import com.dalleria.ksw.RSKSWCertificate;
import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWLog;

public final class CertDetailActivity extends Activity
{
    /**
     * Set from CertSelector in onCreate. It is null when nothing is selected, and onCreate then
     * stops before any listener is bound.
     */
    RSKSWCertificate  certificate   = null;
    /**
     * Holds the dialog most recently created by showDialog. Each call replaces it, so only the
     * last one stays reachable here.
     */
    AlertDialog       currentDialog = null;
    TextView          textView;
    Button            deleteButton, detailButton, copyButton, shareButton;
    Button            exportButton, showRawButton, signButton, verifyButton;
    Button            keyButton, hashButton, randomButton, serialButton;
    Button            closeButton, policyButton;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(com.selrora.bizzeropay.R.layout.cert_detail);

        certificate = CertSelector.getSelectedCert();

        showRawButton = (Button)findViewById(2130903101);
        copyButton = (Button)findViewById(2130903108);
        deleteButton = (Button)findViewById(2130903111);
        exportButton = (Button)findViewById(2130903110);

        hashButton = (Button)findViewById(2130903106);
        keyButton = (Button)findViewById(2130903105);
        signButton = (Button)findViewById(2130903103);
        verifyButton = (Button)findViewById(2130903104);
        randomButton = (Button)findViewById(2130903107);
        serialButton = (Button)findViewById(2130903112);
        detailButton = (Button)findViewById(2130903102);
        shareButton = (Button)findViewById(2130903109);

        policyButton = (Button)findViewById(2130903113);
        closeButton = (Button)findViewById(2130903158);

        TextView policyText = (TextView)findViewById(2130903099);
        TextView subjectText = (TextView)findViewById(2130903100);
        TextView issuerText = (TextView)findViewById(2130903098);
        TextView expireText = (TextView)findViewById(2130903097);
        ImageView certImg = (ImageView)findViewById(2130903096);

        // All views are looked up before this check, but with no certificate no text is filled and
        // no button gets a listener, so the screen stays inert. The text views and image are
        // null-checked, but every button is dereferenced directly below, so the layout must
        // contain all fourteen buttons.
        if(certificate==null) return;

        RSKSWLog.d(StringTable.decode(""), new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getSubjectCn()).toString());
        if(policyText!=null) policyText.setText(certificate.getPolicy());
        if(subjectText!=null) subjectText.setText(certificate.getSubjectDn());
        if(issuerText!=null) issuerText.setText(certificate.getIssuerDn());
        if(expireText!=null) expireText.setText(certificate.getNotAfterDate());

        if(certImg!=null) {
            // isExpired picks the image. 0 shows cert_valid, values below -1 and above 1 pick the
            // two animation resources, and exactly -1 or 1 leave the background as the layout set
            // it.
            int expired = certificate.isExpired();
            if(expired == 0)  certImg.setBackgroundResource(com.selrora.bizzeropay.R.drawable.cert_valid);
            else if(expired < -1) certImg.setBackgroundResource(androidx.appcompat.R.anim.fragment_close_exit);
            else if(expired > 1)  certImg.setBackgroundResource(androidx.appcompat.R.anim.fragment_fade_enter);
        }

        // Each listener is built with this activity, so it holds a reference to it and to its
        // fields.
        closeButton.setOnClickListener(new CloseClickListener(this));
        policyButton.setOnClickListener(new PolicyClickListener(this));

        showRawButton.setOnClickListener(new ShowRawClickListener(this));
        copyButton.setOnClickListener(new CopyClickListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        exportButton.setOnClickListener(new ExportClickListener(this));

        hashButton.setOnClickListener(new HashClickListener(this));
        keyButton.setOnClickListener(new KeyClickListener(this));
        signButton.setOnClickListener(new SignClickListener(this));
        verifyButton.setOnClickListener(new VerifyClickListener(this));
        randomButton.setOnClickListener(new RandomClickListener(this));
        serialButton.setOnClickListener(new SerialClickListener(this));
        detailButton.setOnClickListener(new DetailClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));

    }

    /**
     * Builds one multi-line report. Each piece is a decoded label, then a certificate value, then
     * linesep, and the pieces are joined in a fixed order at the end. The caller must ensure
     * certificate is non-null.
     */
    final String certInfoText()
    {
        String linesep = StringTable.decode("");
        String detailInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getVersion()).append(linesep).toString();
        String signalgInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getSignatureAlgorithm()).append(linesep).toString();
        String subjectCnInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getSubjectCn()).append(linesep).toString();
        String subjectInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getSubjectDn()).append(linesep).toString();
        String issuerOuInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getIssuerOrg()).append(linesep).toString();
        String issuerInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getIssuerDn()).append(linesep).toString();
        String issuerCnInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getIssuerCn()).append(linesep).toString();
        String issuerOrgInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getIssuerOrg()).append(linesep).toString();
        String startInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getNotBefore()).append(linesep).toString();
        String expireInfo = new StringBuilder().insert(0, StringTable.decode("")).append (certificate.getNotAfter()).append(linesep).toString();
        String expiredateInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getNotAfterDate()).append(linesep).toString();
        String expiredInfo = StringTable.decode("");

        // Only -1 gets the first label; every other isExpired value, including 0 and 1, gets the
        // second.
        if(certificate.isExpired() == -1)
            expiredInfo = new StringBuilder().insert(0, expiredInfo).append(StringTable.decode("")).append(linesep).toString();
        else
            expiredInfo = new StringBuilder().insert(0, expiredInfo).append(StringTable.decode("")).append (linesep).toString();

        int expired = certificate.isExpired();
        String issuedInfo = StringTable.decode("");

        // Only 1, 0 and -1 append a label and separator. Any other result leaves issuedInfo as the
        // bare decoded prefix with no line break, so the next piece runs onto the same line.
        if(expired == 1)
            issuedInfo = new StringBuilder().insert(0, issuedInfo).append(StringTable.decode("")).append(linesep).toString();
        else if(expired == 0)
            issuedInfo = new StringBuilder().insert(0, issuedInfo).append(StringTable.decode("")).append(linesep).toString();
        else if(expired == -1)
            issuedInfo = new StringBuilder().insert(0, issuedInfo).append(StringTable.decode("")).append(linesep).toString();

        String policyOidInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getPolicyOid()).append (linesep).toString();
        String policyNameInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getPolicy()).append(linesep).toString();

        certificate.getPublicKey();
        String pkInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getPublicKeyHex()).append(linesep).toString();
        byte[] vid = certificate.getVid();
        // The raw vid bytes are shown as uppercase hex, two characters per byte.
        String vidInfo = new StringBuilder().insert(0, StringTable.decode("")).append(KSHex.encodeUpper(vid)).append(linesep).toString();
        String certPathInfo = new StringBuilder().insert(0, StringTable.decode("")).append (certificate.getCertPath()).append(linesep).toString();
        String keyfileInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getKeyPath()).append(linesep).toString();
        String dirnameInfo = new StringBuilder().insert(0, StringTable.decode("")).append(certificate.getDirPath()).append(linesep).toString();

        String hash = new StringBuilder().insert(0, StringTable.decode("")).append (certificate.getCertHashHex()).append(linesep).toString();

        // Computes a SHA-1 digest of the stored certificate bytes. The 20-byte digest becomes 40
        // uppercase hex characters.
        String sha1Info;
        KSSha1 sha1 = new KSSha1();
        try
        {
            byte[] dgstOut = sha1.digest(certificate.getCertData());
            sha1Info = new StringBuilder().insert(0, StringTable.decode("")).append(KSHex.encodeUpper(dgstOut)).append(linesep).toString();
        }
        catch(RSKSWException e)
        {
            // If digesting throws, this line is left out of the report rather than failing the
            // whole method.
            sha1Info = "";
        }

        String serial = new StringBuilder().insert(0, StringTable.decode("")).append (certificate.getSerialNumber()).append(linesep).toString();
        // The pieces are joined in declaration order, from version through serial number, each
        // already ending with linesep.
        String certinfo = new StringBuilder().insert(0, detailInfo).append(signalgInfo).append(subjectCnInfo).append(subjectInfo).append(issuerOuInfo).append(issuerInfo).append(issuerCnInfo).append(issuerOrgInfo).append(startInfo).append(expireInfo).append(expiredateInfo).append(expiredInfo).append (issuedInfo).append(policyOidInfo).append(policyNameInfo).append(pkInfo).append(vidInfo).append(certPathInfo).append(keyfileInfo).append(dirnameInfo).append(android.R.attr.path).append(hash).append(sha1Info).append(serial).toString();
        return certinfo;
    }

    /**
     * super runs first, then goToList explicitly starts CertListActivity and finishes this
     * activity. Going back therefore always opens a fresh list screen.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        goToList();
    }

    final void goToList()
    {
        // The list screen gets one decoded key/value extra; finish() removes this activity so it
        // is not left on the back stack.
        Intent it = new Intent(this, CertListActivity.class);
        it.putExtra(StringTable.decode(""), StringTable.decode(""));
        this.startActivity(it);
        this.finish();
    }

    /**
     * Builds the dialog through CertDialogBuilder with a single positive button handled by
     * DialogOkListener. The created dialog is stored in currentDialog before it is shown.
     */
    final void showDialog(String title, String message)
    {
        CertDialogBuilder dbuilder = new CertDialogBuilder(this, title, message);
        AlertDialog.Builder builder = dbuilder.getAlertDialog();
        builder.setPositiveButton(StringTable.decode(""), new DialogOkListener(this));
        currentDialog = builder.create();
        currentDialog.show();
    }

    public void callDialogResult(String randomSeed) throws RSKSWException
    {
        // A null seed means there is nothing to process, so no dialog appears.
        if(randomSeed==null) return;
        RSKSWCertManager manager = RSKSWCertManager.getInstance (getApplicationContext());

        // The seed string is turned into bytes with the platform default charset and passed with
        // the current certificate to the manager's getRandom.
        byte[] randomByte = manager.getRandom(certificate, randomSeed.getBytes());

        // A null result shows an error dialog whose button uses RandomErrorListener, and returns
        // before any encoding.
        if(randomByte == null)
        {
            new AlertDialog.Builder(CertDetailActivity.this).setTitle(com.brilalin.sws.R.bool.abc_action_bar_embed_tabs)
                    .setMessage(StringTable.decode("")).setPositiveButton(StringTable.decode(""), new RandomErrorListener(this)).show();
            return;
        }
        // The same bytes are shown as uppercase hex, as a byte count and as Base64. For example,
        // 16 bytes give 32 hex characters, the number 16, and 24 Base64 characters.
        String randomHexString = KSHex.encodeUpper(randomByte);
        String randomBase64 = new String(KSBase64.encode(randomByte));

        new AlertDialog.Builder (this)
                .setTitle(com.brilalin.sws.R.bool.abc_action_bar_embed_tabs)
                .setMessage(new StringBuilder().insert(0, StringTable.decode("")).append(randomHexString).append(StringTable.decode("")).append(randomByte.length).append(StringTable.decode("")).append (randomBase64).toString())
                .setPositiveButton(StringTable.decode(""), new RandomResultListener(this))
                .show();
    }
}
