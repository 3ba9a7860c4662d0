/*
 * Gson model of a paged history reply, with a next-page flag, a page number and a history record
 * list, plus a character decoder.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.brilalin.jex.WebActionBridge;

import java.util.ArrayList;
import java.util.List;

public class PagedHistoryResponse {
    /** 다음페이지조회타입 */
    @SerializedName("IS_NEXT_PAGE")
    private String nextPageFlag = "";
    /** 페이지 번호  */
    @SerializedName("PAGE_NO")
    private String pageNo;
    /** 선불카드이력조회레코드 */
    @SerializedName("HISTORY_REC")
    private List<TxRecord> historyRecords = new ArrayList<>();

    public String getPageNo() {
        return pageNo;
    }

    public List<TxRecord> getHistoryRecords() {
        return historyRecords;
    }

    public String getNextPageFlag() {
        return nextPageFlag;
    }

    /**
     * Case-insensitive match against the value from WebActionBridge.xorString; any other flag
     * value means there is no further page.
     */
    public boolean hasNextPage() {
        return getNextPageFlag().equalsIgnoreCase(WebActionBridge.xorString(""));
    }

    // 뒤에서부터 두 키를 번갈아 XOR 하여 복원
    public static String decode(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        // Same backward walk as DateUtils.decode, but the last position uses 0x5b and the one
        // before it 0x37, alternating toward index 0.
        while (index >= 0) {
            chars[index] = (char) (text.charAt(index) ^ 0x5b);
            int next = index - 1;
            if (next < 0) {
                break;
            }
            chars[next] = (char) (text.charAt(next) ^ 0x37);
            index = next - 1;
        }
        return new String(chars);
    }
}
