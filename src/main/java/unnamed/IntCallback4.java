package unnamed;

public interface IntCallback4 {

	void onPrimary(int code);
	void onSecondary(int code);
	
}
