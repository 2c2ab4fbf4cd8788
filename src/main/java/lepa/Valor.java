/*
 * Holds one matrix cell's integer value and three direction flags.
 */
package lepa;

public class Valor
{
  public int valor;
  public boolean diagonal;
  public boolean vertical;
  public boolean horizontal;
  public Valor(){

    diagonal=false;
    vertical=false;
    horizontal=false;
  }
}
