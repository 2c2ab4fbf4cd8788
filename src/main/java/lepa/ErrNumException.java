/*
 * Checked exception with no message; only code in package lepa constructs it.
 */
package lepa;

public class ErrNumException extends Exception{
    ErrNumException(){
    }
}
