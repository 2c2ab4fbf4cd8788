/*
 * Draws, on an AWT Graphics, a grid of 25-point cells for two strings: one header row plus one row
 * per character of s1, and one header column plus one column per character of s2. The constructor
 * stores the strings, their lengths and the matrix in mostly static fields, so they are shared by
 * every instance. dibujaCaja then draws the yellow header cells with their matrix values, the cell
 * borders and the string characters. Every position subtracts the Lienzo1 scroll offsets.
 */
package lepa;

import java.awt.Color;
import java.awt.Graphics;

public class Pizarra1
{
    private Graphics g = null;
    private static String Cad1 = null;
    private static char[] cadena1 = null;
    private static String Cad2 = null;
    private static char[] cadena2 = null;
    private static int longCadena1;
    private static int longCadena2;
    private int i;
    private int j;
    private int m;
    private int n;
    private int valorComp;
    private static Valor[][] matriz = null;

    public final static int c = 25;    // 25 puntos = Cada celda


    public Pizarra1(Graphics g,Valor[][] matriz, String s1, String s2)
    {
      this.g = g;
      Cad1   = s1;
      Cad2   = s2;
      cadena1= Cad1.toCharArray();
      cadena2= Cad2.toCharArray();
      longCadena1 = cadena1.length;
      longCadena2 = cadena2.length;
      this.matriz=matriz;
    }

    public void dibujaCaja()
    {
      int xo =  Lienzo1.xOffset;    // offset de ventana para repintado (Scroll)
      int yo =  Lienzo1.yOffset;


                     // dibuja caja datos
      g.setColor(Color.blue);
      // The outline starts one point outside cell (0,0), whose corner is at (50,50) before
      // scrolling; with a three-character s2 its width is 4*25+2 = 102.
      g.drawRect(2*c-1-xo,2*c-1-yo, (longCadena2+1)*c+2, (longCadena1+1)*c+2);

      for(i=0; i < longCadena1+1; i++)           //  Filas
        for( j=0; j < longCadena2+1; j++)      //  Columnas
        {                                   // dibuja valores iniciales
          if(i == 0)                        //  Fila 0
          {                           // color relleno para primera línea caja
            g.setColor(Color.yellow);
            g.fillRect((j+2)*c+1-xo,2*c+1-yo,c, c);
            g.setColor(Color.black);
            valorComp=matriz[0][j].valor;
            dibujaNum(valorComp,0,j,g);
          }
                                        // Columna 0
          if(j == 0)
          {                           // color relleno para primera columna caja
            g.setColor(Color.yellow);
            g.fillRect(2*c+1-xo,(i+2)*c+1-yo,c, c);
            g.setColor(Color.black);
            valorComp=matriz[i][0].valor;
            dibujaNum(valorComp,i,0,g);
          }
                           // Dibuja cajas
          g.drawRect((j+2)*c-xo,(i+2)*c-yo, c, c);
        }

                                            // letras vectores lado miniatura
      for(m = 0; m < longCadena2  ; m++)
      {
		 // Character m of s2 is drawn over grid column m+1, at x = (m+3)*c+8, with its baseline at
		 // 45, above the grid top at 50.
		 g.drawString(Cad2.substring(m,m+1),8+(m+3)*c-xo, c+20-yo);
      }
      for(m = 0; m < longCadena1  ; m++)
      {
        // Character m of s1 is drawn left of grid row m+1, 6 points above that row's bottom edge
        // at (m+4)*c.
        g.drawString(Cad1.substring(m,m+1),c+8-xo, (m+4)*c-6-yo);
      }
     return;
    }

    /**
     * Draws num in the current color, with its baseline 7 points above the bottom of cell (i,j).
     * The x inset depends on the sign and digit count: 9 for 0..9, 6 for 10 and above, 5 for
     * -1..-9, and 1 for -10 and below.
     */
    public void dibujaNum( int num, int i, int j, Graphics g)
    {
      int xnum = (j+2)*c-Lienzo1.xOffset;
      int ynum = (i+3)*c-7-Lienzo1.yOffset;

      if (num > 9 )
        g.drawString(String.valueOf(num),xnum+6,ynum);
      else if (num > -1 )
        g.drawString(String.valueOf(num),xnum+9,ynum);
      else if (num < -9 )
        g.drawString(String.valueOf(num),xnum+1,ynum);
      else if (num < 0 )
        g.drawString(String.valueOf(num),xnum+5,ynum);
      return;
    }

    public void dibujaNum2( int num, int i, int j, Graphics g)
    {
      // This is the same layout as dibujaNum, but it always sets blue first and leaves the color
      // blue afterwards.
      g.setColor(Color.blue);
      int xnum = (j+2)*c-Lienzo1.xOffset;
      int ynum = (i+3)*c-7-Lienzo1.yOffset;

      if (num > 9 )
        g.drawString(String.valueOf(num),xnum+6,ynum);
      else if (num > -1 )
        g.drawString(String.valueOf(num),xnum+9,ynum);
      else if (num < -9 )
        g.drawString(String.valueOf(num),xnum+1,ynum);
      else if (num < 0 )
        g.drawString(String.valueOf(num),xnum+5,ynum);
      return;
    }
}
