package leca;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Taula sense capcalera ni redimensionat automatic, de cel.les no editables, que JCellRender
 * dibuixa.
 */
public class Taula extends JTable
{
   private JTaula jtaula;
   private JCellRender render;

   public Taula(int files, int columnes)
   {
      super(new DefaultTableModel(files, columnes)
      {
         public boolean isCellEditable(int fila, int columna)
         {
            return false;
         }
      });
      render = new JCellRender();
      setTableHeader(null);
      setAutoResizeMode(AUTO_RESIZE_OFF);
   }//Taula

   public void associaAmb(JTaula jtaula)
   {
      this.jtaula = jtaula;
   }//associaAmb

   public void setValor(Object valor, int fila, int columna)
   {
      setValueAt(valor, fila, columna);
   }//setValor

   /**
    * Totes les columnes prenen aquesta amplada.
    */
   public void setAmplada(int amplada)
   {
      for (int i = 0; i < getColumnCount(); i++)
      {
         TableColumn columna = getColumnModel().getColumn(i);
         columna.setMinWidth(amplada);
         columna.setMaxWidth(amplada);
         columna.setPreferredWidth(amplada);
      }
   }//setAmplada

   public TableCellRenderer getCellRenderer(int fila, int columna)
   {
      return render;
   }//getCellRenderer
}//end Taula
