package leca;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 *  Classe per tal de generar cel\.les amb un color i un alineaci\o determinats en una JTable
 *
 */

class JCellRender extends JLabel implements TableCellRenderer{

    private Color color;

    /**
     *  Constructor que no fixa cap color
    */

    public JCellRender(){

        color=null;
    }

    /**
     *  Constructor que fixa el color en qu\e es pintar\en les cel\.les

        Cal pasar-li el color com a paràmetre

     @param color

    */


    public JCellRender(Color color){
        this.color=color;
    }

    /**
     *  Procediment que construeix un objecte (Component) per posar a una cella d'una JTable


        L'objecte pot ser una ImageIcon o un text. Si és un text, el posem alineat al centre

        @param table -- JTable on es posarà l'objecte
        @param value -- Objecte a posar a la cel·la
        @param isSelected -- Cert si la cel·la està seleccionada o false en cas contrari
        @param hasFocus -- Cert si la cel·la té el focus o false en cas contrari
        @param row -- Fila a la que es situarà la cel·la
        @param column -- Columna a la que es situarà la cel·la


        @return Component

     */


    public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column) {

       // The same label is returned for every cell, so it is emptied first and keeps no text or
       // icon left by the previously painted cell.
       setIcon(null);
       setText(null);
       if(value instanceof ImageIcon)


           setIcon((ImageIcon) value);


       else {
           if(value!=null){
               setText(value.toString());
               // With no color given, the foreground is left as it was.
               if(color!=null) setForeground(color);}
           setHorizontalAlignment(SwingConstants.CENTER);
       }
       // Not opaque, so the table's own background shows through the cell.
       setOpaque(false);
       // The label is only stamped onto the table, so the empty overrides below drop its layout
       // and property-change work.
       return this;
     }

    /** REDEFINICIO DE LA CLASSE JLABEL
     *
     */
    public void validate() {}

    /** REDEFINICIO DE LA CLASSE JLABEL
     *
     */
    public void revalidate() {}

    /** REDEFINICIO DE LA CLASSE JLABEL
     *
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {}

    /** REDEFINICIO DE LA CLASSE JLABEL
     *
     */
    public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {}


}
