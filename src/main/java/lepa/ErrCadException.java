/*
 * Checked exception carrying a message; only code in the lepa package can construct it.
 */
package lepa;

public class ErrCadException extends Exception{
    ErrCadException( String s ){
        super( s );
    }
}
