/*
 * Supplies a ResultMessage2 with the JSON keys for service fields: c_available_service,
 * c_available_act and is_visible, plus two more. The keys are fixed once in the private
 * constructor and read only through static getters that take the holder as their argument. There
 * is no setter, so changing a key means editing the constructor.
 */
package unnamed;

public class ServiceKeyHolder
{
    /**
     * Back-reference to the message that owns these keys; the getters do not use it.
     */
    public final ResultMessage2 owner;
    private String availableServiceKey;
    private String availableActKey;
    private String visibleKey;
    private String serviceExtraKey;
    private String serviceOptionKey;

    private ServiceKeyHolder(ResultMessage2 paramResultMessage2)
    {
        this.owner = paramResultMessage2;
        this.availableServiceKey = "c_available_service";
        this.availableActKey = "c_available_act";
        this.visibleKey = "is_visible";
        this.serviceExtraKey = "";
        this.serviceOptionKey = "";
    }

    /**
     * The marker argument only distinguishes this public constructor from the private one and is
     * discarded.
     */
    public ServiceKeyHolder(ResultMessage2 paramResultMessage2, ServiceKeyMarker paramServiceKeyMarker)
    {
        this(paramResultMessage2);
    }

    public static String getVisibleKey(ServiceKeyHolder paramServiceKeyHolder)
    {
        return paramServiceKeyHolder.visibleKey;
    }

    public static String getServiceExtraKey(ServiceKeyHolder paramServiceKeyHolder)
    {
        return paramServiceKeyHolder.serviceExtraKey;
    }

    public static String getServiceOptionKey(ServiceKeyHolder paramServiceKeyHolder)
    {
        return paramServiceKeyHolder.serviceOptionKey;
    }

    public static String getAvailableServiceKey(ServiceKeyHolder paramServiceKeyHolder)
    {
        return paramServiceKeyHolder.availableServiceKey;
    }

    public static String getAvailableActKey(ServiceKeyHolder paramServiceKeyHolder)
    {
        return paramServiceKeyHolder.availableActKey;
    }
}
