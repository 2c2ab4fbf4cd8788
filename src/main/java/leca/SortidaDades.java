package leca;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panell de sortida: mostra els missatges i els alineaments optims en HTML. El seu boto de
 * resultats calcula els camins optims, els mostra i els marca a les taules.
 */
public class SortidaDades extends JPanel implements ActionListener
{
   private Adn adn;
   private JEditorPane text;
   private JButton resultats;

   public SortidaDades()
   {
      adn = null;
   }//SortidaDades

   public void associaAmb(Adn a)
   {
      this.adn = a;
   }//associaAmb

   public void inicialitza()
   {
      text = new JEditorPane("text/html", "");
      text.setEditable(false);
      resultats = new JButton(adn.getIdioma().getResultat(1));
      resultats.setCursor(new Cursor(Cursor.HAND_CURSOR));
      resultats.setEnabled(false);
      resultats.addActionListener(this);
      JPanel boto = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      boto.add(resultats);
      setLayout(new BorderLayout());
      add("Center", new JScrollPane(text));
      add("East", boto);
   }//inicialitza

   /**
    * Un text null buida la sortida.
    */
   public void setText(String s)
   {
      text.setText(s == null ? "" : s);
   }//setText

   public void setResultatsEnabled(boolean b)
   {
      resultats.setEnabled(b);
   }//setResultatsEnabled

   public void setCanviIdioma()
   {
      resultats.setText(adn.getIdioma().getResultat(1));
   }//setCanviIdioma

   /**
    * Els camins optims es marquen un sol cop per calcul.
    */
   public void actionPerformed(ActionEvent evento)
   {
      adn.setTextSortida(adn.getMatriu().caminsOptims());
      adn.actualitzaMatriu();
      resultats.setEnabled(false);
   }//actionPerformed
}//end SortidaDades
