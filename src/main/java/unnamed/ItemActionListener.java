package unnamed;

public interface ItemActionListener {
    /** 수량 감소시 콜백*/
    void onCountDecreased(int position);
    /** 항목 삭제시 콜백*/
    void onItemRemoved(int position);
    /** 수량 증가시 콜백*/
    void onCountIncreased(int position);
}
