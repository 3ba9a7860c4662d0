/*
 * Reads named entries from a received message, each keyed by a ServiceNames constant and wrapped
 * in a typed result. Seven getters wrap records as ResultMessage2. The menu info record is wrapped
 * as ArrayResponse. The Seoul support terms are read as an array rather than a record and wrapped
 * as ReceiveResultMessage. Every call builds a new wrapper, and any exception from the lookup
 * passes on to the caller.
 */
package unnamed;

public class ResultRecords extends RecordReceiveMessage {
    public ResultRecords(Object message) throws Exception {
        super(message);
    }

    public ResultMessage2 getAccessListRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.accessListSvc));
    }

    public ResultMessage2 getSmallBizRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.blankServiceA));
    }

    public ReceiveResultMessage getSeoulSupportTerms() throws Exception {
        return new ReceiveResultMessage(getArray(ServiceNames.seoulSupportTerms));
    }

    public ResultMessage2 getMyFranchiseRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.myFranchiseSvc));
    }

    public ResultMessage2 getFranchiseApplyRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.franchiseApplySvc));
    }

    public ResultMessage2 getUntactPayListRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.untactPayListSvc));
    }

    public ArrayResponse getMenuInfoRecord() throws Exception {
        return new ArrayResponse(getRecord(ServiceNames.cMenuInfo));
    }

    public ResultMessage2 getSeoulSupportRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.seoulSupportSvc));
    }

    public ResultMessage2 getPointRecord() throws Exception {
        return new ResultMessage2(getRecord(ServiceNames.blankServiceB));
    }
}
