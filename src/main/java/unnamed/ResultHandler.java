package unnamed;

/**
 * Callback with a no-argument success hook and a result hook that receives the
 * PermissionBottomSheet.
 */
public abstract interface ResultHandler
{
    public abstract void onSuccess();

    public abstract void onResult(PermissionBottomSheet paramPermissionBottomSheet);
}
