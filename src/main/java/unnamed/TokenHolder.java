/*
 * Holds one token string for a ConfigTxMessage2. The token is fixed at construction and readable
 * only through the static getToken, which takes the holder as an argument.
 */
package unnamed;

public class TokenHolder
{
    public final ConfigTxMessage2 owner;
    private String token;

    private TokenHolder(ConfigTxMessage2 paramConfigTxMessage2)
    {
        this.owner = paramConfigTxMessage2;
        this.token = "";
    }

    public TokenHolder(ConfigTxMessage2 paramConfigTxMessage2, TokenMarker paramTokenMarker)
    {
        this(paramConfigTxMessage2);
    }

    public static String getToken(TokenHolder paramTokenHolder)
    {
        return paramTokenHolder.token;
    }
}
