package unnamed;

// Marker type of the OrgFieldKeys constructor; callers pass null.
public class OrgFieldKeysTag {
}
