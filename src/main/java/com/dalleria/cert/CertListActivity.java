/*
 * Shows each certificate in the store as one row of subject CN, issuer organisation and expiry
 * date. A tap saves that certificate in CertSelector, opens the detail screen and finishes this
 * one. When there are no certificates, the empty label is shown instead of the list.
 */
package com.dalleria.cert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalleria.ksw.RSKSWCertManager;
import com.dalleria.ksw.RSKSWCertificate;
import com.selrora.bizzeropay.R;

import java.util.ArrayList;
import java.util.List;

// The certificates in the store; picking one opens its detail screen.
public final class CertListActivity extends Activity implements AdapterView.OnItemClickListener
{
    List<RSKSWCertificate> certs;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cert_list);

        // The list is kept in a field so that the position onItemClick receives points to the same
        // certificate its row was built from.
        certs = RSKSWCertManager.getInstance(getApplicationContext()).getCertList();
        List<String> rows = new ArrayList<>();
        for (RSKSWCertificate cert : certs)
            rows.add(getString(R.string.cert_list_row, cert.getSubjectCn(), cert.getIssuerOrg(), cert.getNotAfterDate()));

        ListView list = (ListView) findViewById(R.id.cert_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(this);
        findViewById(R.id.cert_list_empty).setVisibility(certs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The intent carries no extras, so the choice reaches the detail screen only through
        // CertSelector. It has to be stored before the activity starts.
        CertSelector.setSelectedCert(certs.get(position));
        startActivity(new Intent(this, CertDetailActivity.class));
        // Finishing takes the list off the back stack; the detail screen comes back to it through
        // goToList.
        finish();
    }
}
