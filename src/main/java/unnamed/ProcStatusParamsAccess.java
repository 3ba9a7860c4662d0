package unnamed;

// Marker type of the ProcStatusParams constructor; callers pass null.
public class ProcStatusParamsAccess {
}
