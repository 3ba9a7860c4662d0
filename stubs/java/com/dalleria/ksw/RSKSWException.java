// Stand-in for the certificate toolkit's (com.dalleria.ksw) error type, thrown by its key, store and CMP calls.
package com.dalleria.ksw;

public class RSKSWException extends Exception
{
    public RSKSWException(String message)
    {
        super(message);
    }

    public RSKSWException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
