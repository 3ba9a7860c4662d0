package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.ui.setting.MemberOutActivity;

/**
 * 회원 탈퇴 확인 팝업의 버튼 리스너
 *
 * '확인'이면 결제 비밀번호 인증 화면(8449)을 띄운다: 인증 화면이 탈퇴 요청(CFG_000011)을 보내고,
 * 성공하면 RESULT_OK로 돌아와 MemberOutActivity가 로그인 정보를 지우고 탈퇴 완료 팝업을 띄운다.
 */
public class MemberResignConfirmListener implements DialogInterface.OnClickListener {
    public final MemberOutActivity activity;

    public MemberResignConfirmListener(MemberOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }

        Intent intent = new Intent(this.activity, PinTranVerifyActivity.class);
        intent.setAction(String.valueOf(8449));
        this.activity.startActivityForResult(intent, 8449);
    }
}
