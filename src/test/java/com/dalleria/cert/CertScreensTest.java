/*
 * Robolectric tests of the certificate screens, run against a StandInCa server on a free local
 * port. Each test starts with one 30-day certificate saved through RSKSWCertManager, then moves
 * from CertListActivity to CertDetailActivity or CertIssueActivity. Renewal with the right
 * password gives a 365-day certificate. A wrong password shows the error and keeps the old
 * certificate, and a certificate file that can't be written shows an error naming that file. The
 * detail screen's copy and policy buttons are also checked.
 */
package com.dalleria.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalleria.ca.StandInCa;
import com.dalleria.crypto.KSCmp;
import com.dalleria.crypto.KSCrypto;
import com.dalleria.crypto.KSPkcs8;
import com.dalleria.ksw.RSKSWCertManager;
import com.dalleria.ksw.RSKSWCertificate;
import com.selrora.bizzeropay.R;

import org.bouncycastle.asn1.x500.X500Name;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import testsupport.StandInApp;

@RunWith(RobolectricTestRunner.class)
public class CertScreensTest
{
    private static final String SUBJECT = "CN=Hong Gildong,OU=personal,O=Stand-in CA,C=KR";
    private static final String PASSWORD = "pass1234";

    private StandInCa ca;
    private Application app;

    @Before
    public void saveCertificateFromTheCa() throws Exception
    {
        ca = new StandInCa();
        // start(0) returns the port it bound. The address goes into the system property named by
        // KSCmp.CA_SETTING, which stopCa clears again.
        System.setProperty(KSCmp.CA_SETTING, "localhost:" + ca.start(0));
        app = RuntimeEnvironment.getApplication();
        // Fills the static KSCrypto.pubkeySeq and prikeySeq read on the next two lines, so it must
        // run first.
        KSCrypto.generateKeyPairRSA(2048);
        // Valid for 30 days. This is the end date the wrong-password test expects to survive.
        byte[] cert = ca.issue(new X500Name(SUBJECT), KSCrypto.pubkeySeq, 30);
        // The private key is stored encrypted under PASSWORD, the password renew must supply.
        byte[] key = new KSPkcs8().EncryptedPrivateKeyInfo(KSCrypto.prikeySeq, PASSWORD.getBytes(), new byte[20]);
        RSKSWCertManager.getInstance(app).saveCert(cert, key);
    }

    @After
    public void stopCa()
    {
        ca.stop();
        System.clearProperty(KSCmp.CA_SETTING);
    }

    @Test
    public void renewedCertificateIsSavedListedAndShownInDetail() throws Exception
    {
        CertIssueActivity issue = renew(PASSWORD);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The issue screen finishes only after the main looper has run the dialog's click
        // handling.
        StandInApp.idle();
        assertTrue(issue.isFinishing());

        CertDetailActivity detail = openFromList();
        assertEquals(SUBJECT, ((TextView) detail.findViewById(R.id.cert_subject)).getText().toString());
        // A renewal ends 365 days from today, compared by day only.
        assertEquals(day(365), ((TextView) detail.findViewById(R.id.cert_expire)).getText().toString());
    }

    @Test
    public void copyButtonCopiesTheDetailsAndPolicyButtonShowsThePolicy() throws Exception
    {
        CertDetailActivity detail = openFromList();
        detail.findViewById(R.id.cert_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly certInfoText, the detail screen's own summary text.
        assertEquals(detail.certInfoText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        detail.findViewById(R.id.cert_policy_button).performClick();
        // The policy dialog shows the policy text and its OID on two lines.
        assertEquals(detail.certificate.getPolicy() + "\n" + detail.certificate.getPolicyOid(),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void wrongPasswordDoesNotOpenThePrivateKey() throws Exception
    {
        CertIssueActivity issue = renew("wrong password");
        assertEquals(View.VISIBLE, issue.errorText.getVisibility());
        assertEquals("wrong password", issue.errorText.getText().toString());
        // The saved certificate still ends on day 30, so the failed renewal replaced nothing.
        assertEquals(day(30), RSKSWCertManager.getInstance(app).getCertList().get(0).getNotAfterDate());
    }

    @Test
    public void renewedCertificateThatCantBeStoredIsShownAsAnError() throws Exception
    {
        openFromList();
        CertIssueActivity issue = Robolectric.buildActivity(CertIssueActivity.class, new Intent(app, CertIssueActivity.class)).setup().get();
        // the store can't take the new certificate: a folder stands where its file goes
        File certFile = new File(issue.certificate.getCertPath());
        // Deleting the file and making a folder under the same name makes the new certificate's
        // write fail.
        assertTrue(certFile.delete() && certFile.mkdir());
        issue.passwordEdit.setText(PASSWORD);
        issue.confirmButton.performClick();
        StandInApp.waitFor(() -> issue.state != ResultHandler.RUNNING);
        assertEquals(View.VISIBLE, issue.errorText.getVisibility());
        // The error text names the certificate file that could not be written.
        assertTrue(issue.errorText.getText().toString(), issue.errorText.getText().toString().contains(RSKSWCertificate.CERT_FILE));
    }

    // picks the saved certificate in the list, then asks the CA for a renewal with `password`
    private CertIssueActivity renew(String password) throws Exception
    {
        openFromList();
        CertIssueActivity issue = Robolectric.buildActivity(CertIssueActivity.class, new Intent(app, CertIssueActivity.class)).setup().get();
        issue.passwordEdit.setText(password);
        issue.confirmButton.performClick();
        // Polls until the renewal leaves RUNNING, whether it ended in success or error.
        StandInApp.waitFor(() -> issue.state != ResultHandler.RUNNING);
        return issue;
    }

    private CertDetailActivity openFromList()
    {
        CertListActivity list = Robolectric.buildActivity(CertListActivity.class).setup().get();
        ListView view = (ListView) list.findViewById(R.id.cert_list);
        // setUp saved exactly one certificate, so the list must have one row.
        assertEquals(1, view.getCount());
        view.performItemClick(null, 0, 0);
        // Clicking row 0 starts the detail screen. Its intent is replayed to build
        // CertDetailActivity.
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(CertDetailActivity.class, next).setup().get();
    }

    private static String day(int days)
    {
        // 86400000L keeps the arithmetic in long. In int, 365 * 86,400,000 = 31,536,000,000 would
        // overflow. The result is formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }
}
