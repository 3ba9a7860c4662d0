/*
 * Key table for a ResponseMessage. It holds two fixed keys for available services and available
 * actions plus six fields set to empty strings, each read through a static getter.
 */
package unnamed;

public class ServiceParams {

    public final ResponseMessage owner;


    /**
     * All fields are set once here and there are no setters, so every getter returns the
     * constructor's value for the object's whole lifetime.
     */
    private ServiceParams(ResponseMessage owner) {
        this.owner = owner;
        serviceType = "";
        description = "";
        name = "";
        title = "";
        availableServiceKey = "c_available_service";
        availableActKey = "c_available_act";
        label = "";
        code = "";
    }

    /**
     * The public constructor ignores the marker and only forwards the owner.
     */
    public ServiceParams(ResponseMessage owner, ServiceParamsMarker marker) {
        this(owner);
    }

    private String availableServiceKey;
    private String availableActKey;
    private String serviceType;
    private String label;
    private String code;
    private String name;
    private String title;
    private String description;

    public static String getAvailableActKey(ServiceParams messageParams) {
        return messageParams.availableActKey;
    }

    public static String getAvailableServiceKey(ServiceParams messageParams) {
        return messageParams.availableServiceKey;
    }

    public static String getServiceType(ServiceParams messageParams) {
        return messageParams.serviceType;
    }

    public static String getLabel(ServiceParams messageParams) {
        return messageParams.label;
    }

    public static String getCode(ServiceParams messageParams) {
        return messageParams.code;
    }

    public static String getName(ServiceParams messageParams) {
        return messageParams.name;
    }

    public static String getTitle(ServiceParams messageParams) {
        return messageParams.title;
    }

    public static String getDescription(ServiceParams messageParams) {
        return messageParams.description;
    }
}
