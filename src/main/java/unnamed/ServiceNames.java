/*
 * Public static service name strings, most in lowercase with underscores and two left empty. The
 * fields are not final, so any code can reassign them at runtime.
 */
package unnamed;

public class ServiceNames {
    public static String myFranchiseSvc = "my_franchise_svc";
    public static String seoulSupportSvc = "seoul_support_svc";
    public static String blankServiceA= "";
    public static String seoulSupportTerms = "seoul_support_terms";
    public static String blankServiceB = "";
    public static String accessListSvc = "access_list_svc";
    public static String cMenuInfo = "c_menu_info";
    public static String franchiseApplySvc = "franchise_apply_svc";
    public static String untactPayListSvc = "untact_pay_list_svc";
}
