package unnamed;

// Marker type of the SettingKeys constructor; callers pass null.
public class SettingsSource {
}
