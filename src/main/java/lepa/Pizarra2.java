package lepa;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Red grid that shows connecting lines in the header cells instead of values. Its static fields
 * are shared the same way as in Pizarra1.
 */
public class Pizarra2
{
    private Graphics g = null;
    private Lepa lep;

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


    public Pizarra2(Graphics g,Valor[][] matriz, String s1, String s2)
    {
      this.g = g;
      Cad1   = s1;
      Cad2   = s2;
      cadena1= Cad1.toCharArray();
      cadena2= Cad2.toCharArray();
      longCadena1 = cadena1.length;
      longCadena2 = cadena2.length;
      this.matriz= new Valor[1+longCadena1][1+longCadena2];
      this.matriz=matriz;
    }

    public void asociaCon(Lepa lep)
    {
      this.lep=lep;
    }         // Asociar clase Lepa con clase

    /**
     * asociaCon must be called first, because lep is read for header cells.
     */
    void dibujaCaja()
    {
      int xo =  Lienzo2.xOffset;    // offset de ventana para repintado (Scroll)
      int yo =  Lienzo2.yOffset;


                     // dibuja caja datos
      g.setColor(Color.red);
      g.drawRect(2*c-1-xo,2*c-1-yo, (longCadena2+1)*c+2, (longCadena1+1)*c+2);

      for(i=0; i < longCadena1+1; i++)           //  Filas
        for( j=0; j < longCadena2+1; j++)      //  Columnas
        {
          if(i == 0)                        //  Fila 0
          {                           // color relleno para primera línea caja
            g.setColor(Color.yellow);
            g.fillRect((j+2)*c+1-xo,2*c+1-yo,c, c);
            // When esLocal is false, each header row cell after the first gets a line from its
            // left neighbour.
            if( !lep.esLocal & j!=0)
            {
               g.setColor(Color.cyan);
			   dibujaLin(3,0,j);
            }
            g.setColor(Color.black);
          }
                                        // Columna 0
          if(j == 0)
          {                           // color relleno para primera columna caja
            g.setColor(Color.yellow);
            g.fillRect(2*c+1-xo,(i+2)*c+1-yo,c, c);
            g.setColor(Color.black);
            // Likewise, each header column cell after the first gets a line from the cell above.
            if( !lep.esLocal & i!=0)
            {
               g.setColor(Color.cyan);
			   dibujaLin(2,i,0);
            }
            g.setColor(Color.black);
          }
                           // Dibuja cajas
          g.drawRect((j+2)*c-xo,(i+2)*c-yo, c, c);
        }

                                            // letras vectores lado miniatura
      for(m = 0; m < longCadena2  ; m++)
      {
		 g.drawString(Cad2.substring(m,m+1),8+(m+3)*c-xo, c+20-yo);
      }
      for(m = 0; m < longCadena1  ; m++)
      {
        g.drawString(Cad1.substring(m,m+1),c+8-xo, (m+4)*c-6-yo);
      }
     return;
    }

    /**
     * Draws from the centre of the neighbouring cell to the centre of (i, j). Only a = 1, 2 or 3
     * sets the start point; any other value leaves it at (0, 0).
     */
    void dibujaLin( int a, int i, int j)   // a = tipo de línea: 1 diagonal, 2 vertical, 3 horizontal
    {
      int xo =  Lienzo2.xOffset;
      int yo =  Lienzo2.yOffset;

	  int p0x = 0,   p0y = 0,   p1x = 0, 	p1y = 0;

      // c/2 is 12 by integer division. For i=1, j=2 and no scroll, the centre is (112, 88), and a
      // diagonal starts at (87, 63), the centre of cell (0, 1).
      int p3x = (j+2)*c+c/2-xo;      // centro de la celda (i, j)
      int p3y = (i+3)*c-c/2-yo;

if(a==1)                    // Diagonal: desde la celda superior izquierda
{
	  p0x=p3x-c;
	  p0y=p3y-c;
}
else if(a==2)               // Vertical: desde la celda superior
{
	  p0x=p3x;
	  p0y=p3y-c;
}
else if(a==3)               // Horizontal: desde la celda izquierda
{
	  p0x=p3x-c;
	  p0y=p3y;
}
g.setColor(Color.cyan);
g.drawLine(p0x,p0y,p3x,p3y);
g.setColor(Color.black);
    return;
    }                     // dibuja Líneas

    /**
     * Same geometry as dibujaLin, but drawn in red and callable from outside the package.
     */
    public void dibujaLin2( int a, int i, int j)   // a = tipo de línea: 1 diagonal, 2 vertical, 3 horizontal
    {
      int xo =  Lienzo2.xOffset;
      int yo =  Lienzo2.yOffset;

	  int p0x = 0,   p0y = 0,   p1x = 0, 	p1y = 0;

      int p3x = (j+2)*c+c/2-xo;      // centro de la celda (i, j)
      int p3y = (i+3)*c-c/2-yo;

if(a==1)                    // Diagonal: desde la celda superior izquierda
{
	  p0x=p3x-c;
	  p0y=p3y-c;
}
else if(a==2)               // Vertical: desde la celda superior
{
	  p0x=p3x;
	  p0y=p3y-c;
}
else if(a==3)               // Horizontal: desde la celda izquierda
{
	  p0x=p3x-c;
	  p0y=p3y;
}
g.setColor(Color.red);
g.drawLine(p0x,p0y,p3x,p3y);
g.setColor(Color.black);
    return;
    }                     // dibuja Líneas
}
