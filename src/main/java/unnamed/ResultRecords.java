package unnamed;

public class ResultRecords extends RecordReceiveMessage {
    public ResultRecords(Object message) throws Exception {
        super(message);
    }

    public ResultMessage2 getHeaderRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.accessListSvc));
    }

    public ResultMessage2 getTotalRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.blankServiceA));
    }

    public ReceiveResultMessage getItemArray() throws Exception {
        return new ReceiveResultMessage(getArray(ServiceNames.seoulSupportTerms));
    }

    public ResultMessage2 getInfoRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.myFranchiseSvc));
    }

    public ResultMessage2 getStatusRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.franchiseApplySvc));
    }

    public ResultMessage2 getSummaryRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.untactPayListSvc));
    }

    public ArrayResponse getDetailsRecord() throws Exception {
        return new ArrayResponse(getRecord(ServiceNames.cMenuInfo));
    }

    public ResultMessage2 getCardRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.seoulSupportSvc));
    }

    public ResultMessage2 getBarcodeRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.blankServiceB));
    }
}
