package leca;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Panell d'entrada d'un cluster: una sequencia per linia.
 */
public class EntradaDades extends JPanel
{
   private Adn adn;
   private JTextArea text;

   public EntradaDades()
   {
      adn = null;
      text = null;
   }//EntradaDades

   public void associaAmb(Adn a)
   {
      this.adn = a;
   }//associaAmb

   public void inicialitza(int files, int columnes)
   {
      text = new JTextArea(files, columnes);
      setLayout(new BorderLayout());
      add("Center", new JScrollPane(text));
   }//inicialitza

   public void setText(String s)
   {
      text.setText(s);
   }//setText

   public String getText()
   {
      return text.getText();
   }//getText

   public void esborra()
   {
      text.setText("");
   }//esborra

   /**
    * L'entrada no te cap text propi que calgui traduir.
    */
   public void setCanviIdioma()
   {
   }//setCanviIdioma
}//end EntradaDades
