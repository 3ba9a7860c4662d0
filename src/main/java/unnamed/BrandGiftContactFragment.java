/*
 * Shows the device's phone contacts in a list once contacts permission is granted, filtering and
 * normalizing each number. View references are captured in onCreateView, and the search watcher
 * and permission request are set up in onActivityCreated. loadContacts queries the phone data
 * provider, builds de-duplicated records, hands the list to the hosting BrandGiftContactActivity
 * and attaches a new adapter. The adapter field is shared with helper classes through the static
 * getAdapter accessor.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftContactActivity;
import com.selrora.bizzeropay.ui.comm.CommTextInputEditText;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.sws.log.DevLog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class BrandGiftContactFragment extends Fragment{

    private RecyclerView recyclerView;
    private ContactListAdapter adapter;
    private CommTextInputEditText searchInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_brand_contact, container, false);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.searchInput = rootView.findViewById(R.id.comm_input_editText);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The watcher receives this fragment. The adapter stays null until loadContacts has run,
        // so any read through getAdapter before then sees null.
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        requestPermissionAndLoad();
    }

    private void requestPermissionAndLoad() {
        int permissionCheck = ContextCompat.checkSelfPermission(requireActivity(), ResponseBody2.decodeText((Object) ""));
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 ties this request to the check in onRequestPermissionsResult, and
            // loading waits until that result arrives.
            requestPermissions(new String[] { WebActionBridge.xorString("") }, 100);
        } else {
            loadContacts();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, which Android delivers when the request is cancelled,
        // counts as a denial and shows the message dialog.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // 권한 거부 처리
            ErrorDialogs.showMessageDialog(requireActivity(), WebActionBridge.xorString(""), new ContactBackDialogListener(this));
        }
    }




    public void loadContacts() {
        Uri contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

        // Column order matters: the loop reads index 0 as the number text, 1 as the label, and 2
        // and 3 as long values.
        String[] projection = new String[]{
                ResponseBody2.decodeText((Object) ""),
                WebActionBridge.xorString(""),
                ResponseBody2.decodeText((Object) ""),
                WebActionBridge.xorString("")
        };

        String sortOrder = ResponseBody2.decodeText((Object) "");

        Cursor cursor = getActivity().getContentResolver().query(contactUri, projection, null, null, sortOrder);
        //Set은 중복 제거 오브젝트
        Set<DataRecord> contactSet = new LinkedHashSet<>();

        // LinkedHashSet keeps the cursor's sort order while dropping duplicates, as judged by
        // DataRecord's equals and hashCode.
        if (cursor.moveToFirst()) {
            do {
                String rawValue = cursor.getString(0);
                // Every occurrence of a decoded substring is removed from the raw number before
                // the prefix checks below.
                String trimmedValue = rawValue.replace(WebActionBridge.xorString(""), "");

                DevLog.devLog(BrandGiftContactFragment.class.getSimpleName(), ResponseBody2.decodeText((Object) ""));

                DevLog.devLog(BrandGiftContactFragment.class.getSimpleName(), WebActionBridge.xorString("") + cursor.getString(0));
                DevLog.devLog(BrandGiftContactFragment.class.getSimpleName(),ResponseBody2.decodeText((Object) "") + trimmedValue);
                DevLog.devLog(BrandGiftContactFragment.class.getSimpleName(),WebActionBridge.xorString("") + cursor.getString(1));
                DevLog.devLog(BrandGiftContactFragment.class.getSimpleName(),ResponseBody2.decodeText((Object) ""));

                // Rows whose cleaned number matches neither prefix are skipped. The second branch
                // also rewrites a substring before storing the code.
                if(trimmedValue.startsWith(WebActionBridge.xorString(""))){
                    long column2Value = cursor.getLong(2);

                    long column3Value = cursor.getLong(3);
                    DataRecord dataRecord = new DataRecord();
                    dataRecord.setCode(trimmedValue);
                    dataRecord.setLabel(cursor.getString(1));
                    dataRecord.setTimestamp(column2Value);
                    dataRecord.setAmount(column3Value);
                    contactSet.add(dataRecord);
                }else if (trimmedValue.startsWith(ResponseBody2.decodeText((Object) ""))){
                    long column2Value = cursor.getLong(2);

                    long column3Value = cursor.getLong(3);
                    DataRecord dataRecord = new DataRecord();
                    dataRecord.setCode(trimmedValue.replace(WebActionBridge.xorString(""), ResponseBody2.decodeText((Object) "")));
                    dataRecord.setLabel(cursor.getString(1));
                    dataRecord.setTimestamp(column2Value);
                    dataRecord.setAmount(column3Value);
                    contactSet.add(dataRecord);
                }

            } while (cursor.moveToNext());
        }

        // set을 list로 변경
        ArrayList<DataRecord> contactList = new ArrayList<>(contactSet);
        if(cursor != null)
        {
            cursor.close();
        }

        //액티비티로 LIST 데이터를 저장함.
        ((BrandGiftContactActivity)getActivity()).setContactList(contactList);

        // Each load creates a fresh adapter. The activity and the adapter are given the same list
        // object.
        adapter = new ContactListAdapter(getActivity(), contactList, new ContactResultListener(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns null until loadContacts has created the adapter.
     */
    public static ContactListAdapter getAdapter(BrandGiftContactFragment fragment) {
        return fragment.adapter;
    }
}
