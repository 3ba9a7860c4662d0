package unnamed;

// Marker type of the PushSettingKeys constructor; callers pass null.
public class PushSettingMarker {
}
