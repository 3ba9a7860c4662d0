package unnamed;

// Marker type of the CallbackConfig constructor; callers pass null.
public class ParamHolder {
}
