/*
 * Toolbar with a new button that resets the main window and a help button that opens the help page
 * inside it. associaAmb must be called before inicialitza, because the buttons and their language
 * tooltips are built only when a main window is set.
 */
package leca;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class BarraImatges extends JToolBar implements ActionListener
{
   private Adn adn;
   private JButton nou, ajuda;
   private JAjuda jajuda;

   public BarraImatges()
   {
      this.adn = null;
      jajuda = null;
   }//end BarraImatges

   public void associaAmb(Adn a)
   {
      this.adn = a;
   }//end associaAmb

   public void inicialitza()
   {
      if ( adn != null )
      {
         nou = new JButton(new ImageIcon(this.getClass().getResource("images/nou.gif")));
         ajuda = new JButton(new ImageIcon(this.getClass().getResource("images/ajuda.gif")));
         nou.setCursor(new Cursor(Cursor.HAND_CURSOR));
         ajuda.setCursor(new Cursor(Cursor.HAND_CURSOR));
         nou.setToolTipText(this.adn.getIdioma().getNou());
         ajuda.setToolTipText(this.adn.getIdioma().getAjuda());
         nou.addActionListener(this);
         ajuda.addActionListener(this);
         this.add(nou);
         this.addSeparator();
         this.add(ajuda);
      }//end if
   }//end inicialitza

   /**
    * Any source other than nou is the help button; each press builds a new JAjuda, gives it the
    * main window's help location, and shows it through setAjuda.
    */
   public void actionPerformed(ActionEvent evento)
   {
      if ( evento.getSource() == this.nou )
         this.adn.reinicialitza();
      else
      {
         this.jajuda = new JAjuda("ajuda.htm");
         jajuda.setRuta(this.adn.getRuta());
         jajuda.inicialitza();
         this.adn.setAjuda(jajuda);
      }//end else
   }//end actionPerformed

}//end BarraImatges
