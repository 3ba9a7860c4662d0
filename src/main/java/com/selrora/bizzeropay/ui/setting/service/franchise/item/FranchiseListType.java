package com.selrora.bizzeropay.ui.setting.service.franchise.item;

/**
 * 내 가맹점 화면의 목록 상태
 */
public enum FranchiseListType {
    /** 등록된 가맹점 목록 (편집 버튼) */
    LIST,
    /** 웹에서 받은 가맹점 중 등록할 가맹점 선택 (완료 버튼은 선택이 있을 때만) */
    SELECT,
    /** 등록된 가맹점 편집: 삭제 버튼, 가맹점 추가, 완료 버튼 */
    MODIFY
}
