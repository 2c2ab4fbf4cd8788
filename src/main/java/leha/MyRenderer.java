/*
 * Draws each cell by copying the stored JLabel's icon, background, alignment and text onto this
 * one shared opaque label.
 */
package leha;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class MyRenderer extends JLabel implements TableCellRenderer {

   public MyRenderer() {
      setOpaque(true);
   }

   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

      // Every cell value must be a JLabel; selection and focus are ignored.
      JLabel celda = (JLabel) value;

      this.setIcon(celda.getIcon());
      this.setOpaque(true);
      this.setBackground(celda.getBackground());

      this.setHorizontalAlignment(celda.getHorizontalAlignment());

      this.setText(celda.getText());

      return this;
   }
}
