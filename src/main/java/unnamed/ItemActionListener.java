package unnamed;

public interface ItemActionListener {
    /** 항목 선택시 콜백*/
    void onItemSelected(int position);
    /** 항목 편집시 콜백*/
    void onItemEdited(int position);
    /** 항목 삭제시 콜백*/
    void onItemDeleted(int position);
}
