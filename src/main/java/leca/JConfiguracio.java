/*
 * Lets the user edit four integer values labelled GAP, MATCH, MISSMATCH and DOUBLE GAP, and pick a
 * language and a look-and-feel, all handed back to a BarraMenu. The caller must call associaAmb
 * before inicialitza, because inicialitza builds nothing without a menu. The text fields and both
 * combos then exist, and the listeners here react to them. On accept, each field is checked with
 * comprovaText; only when all four hold integers are the chosen look class name and language text
 * passed to menu.tancaConfiguracio. The getters parse the current field text on each call.
 */
package leca;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 *  Panell per configurar la aplicacio
 *
*/

public class JConfiguracio extends JPanel implements ActionListener,FocusListener,ItemListener {
	/**
	 * Look-and-feel class name and language text passed to tancaConfiguracio; both stay null until
	 * the user changes the matching combo.
	 */
	private String item_look,sIdioma;
	private boolean pot_tancar;
	
	private JPanel panel_center,panel_south,panel_superior,panel_inferior,panel_valors,panel_idioma,panel_look;
	private JComboBox combo_idioma,combo_look;
	private Object items_idioma[],items_look[];
	private JTextField text_gap,text_match,text_missmatch,text_doblegap;
	private JLabel label_gap,label_doblegap,label_match,label_missmatch,label_idioma,label_look;
	private JButton boto_acceptar;
	
	/**
	 * Values seeded by the constructor and shown in the fields by inicialitza; actionPerformed
	 * overwrites each one whose field parses, while the public getters read the fields rather than
	 * these.
	 */
	private int gap,doblegap,match,missmatch;
	
	/**
	 * Set by associaAmb; inicialitza, actionPerformed and the language branch of itemStateChanged
	 * all call through it.
	 */
	private BarraMenu menu = null;
	
	
	public JConfiguracio(int gap, int doblegap, int match, int missmatch){
		setLayout(new BorderLayout());
		
		panel_center = new JPanel(new GridLayout(2,0));
		panel_south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panel_superior = new JPanel(new GridLayout(2,0));
		panel_inferior = new JPanel(new GridLayout(2,0));
		panel_valors = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel_idioma = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel_look = new JPanel(new FlowLayout(FlowLayout.LEFT));
		
		this.gap=gap;
		this.doblegap=doblegap;
		this.match=match;
		this.missmatch=missmatch;
	}
	
	
	
	/**
     *  Procediment que carreguem posar tots els components als JPanels 
     */
     
	public void inicialitza(){
		// With no associated menu there is no Idioma to label the components, so the panel stays
		// empty and the text fields stay null.
		if(menu!=null){
			Idioma idioma = menu.getIdioma();
			
			ompleItemsIdioma(idioma);
			
			// The first look entry is the translated prompt text; itemStateChanged maps only the
			// three other names to a class name.
			items_look = new Object[4];
			items_look[0] = idioma.getSeleccionar();
			items_look[1] = "Metal";
			items_look[2] = "Motif";
			items_look[3] = "Windows";
			
			// A combo built from an array starts with its first entry selected without firing an
			// item event, so that entry is not reported to itemStateChanged.
			combo_idioma = new JComboBox(items_idioma);
			combo_look = new JComboBox(items_look);
			
			
			text_gap = new JTextField(2);
			text_match = new JTextField(2);
			text_missmatch = new JTextField(2);
			text_doblegap = new JTextField(2);
			
			label_gap = new JLabel(" GAP ");
			label_match = new JLabel(" MATCH ");
			label_missmatch = new JLabel(" MISSMATCH ");
			label_doblegap = new JLabel(" DOUBLE GAP ");
			label_idioma = new JLabel(menu.getIdioma().getIdioma());
			label_look = new JLabel("Look and Feel ");
			
			boto_acceptar = new JButton(idioma.getAcceptar());
			boto_acceptar.setCursor( new Cursor( Cursor.HAND_CURSOR ) );
			
			panel_superior.setBorder(BorderFactory.createTitledBorder(idioma.getConfigurarParametres()));
			panel_inferior.setBorder(BorderFactory.createTitledBorder(idioma.getConfigurarAplicacio()));
			
			text_gap.setCursor(new Cursor(Cursor.TEXT_CURSOR));
			text_gap.setHorizontalAlignment(SwingConstants.RIGHT);
			text_gap.setBorder(BorderFactory.createLineBorder(Color.black));
			text_gap.setText(String.valueOf(gap));
			
			text_match.setCursor(new Cursor(Cursor.TEXT_CURSOR));
			text_match.setHorizontalAlignment(SwingConstants.RIGHT);
			text_match.setBorder(BorderFactory.createLineBorder(Color.black));
			text_match.setText(String.valueOf(match));
			
			text_missmatch.setCursor(new Cursor(Cursor.TEXT_CURSOR));
			text_missmatch.setHorizontalAlignment(SwingConstants.RIGHT);
			text_missmatch.setBorder(BorderFactory.createLineBorder(Color.black));
			text_missmatch.setText(String.valueOf(missmatch));
			
			text_doblegap.setCursor(new Cursor(Cursor.TEXT_CURSOR));
			text_doblegap.setHorizontalAlignment(SwingConstants.RIGHT);
			text_doblegap.setBorder(BorderFactory.createLineBorder(Color.black));
			text_doblegap.setText(String.valueOf(doblegap));
			
			
			boto_acceptar.addActionListener(this);
			
			// The double gap field gets no focus listener; focusGained sends every source other
			// than gap and match to the missmatch branch.
			text_gap.addFocusListener(this);
			text_match.addFocusListener(this);
			text_missmatch.addFocusListener(this);
			combo_look.addItemListener(this);
			combo_idioma.addItemListener(this);
			
			
			panel_valors.add(label_gap);
			panel_valors.add(text_gap);
			panel_valors.add(label_match);
			panel_valors.add(text_match);
			panel_valors.add(label_missmatch);
			panel_valors.add(text_missmatch);
			panel_valors.add(label_doblegap);
			panel_valors.add(text_doblegap);
			
			panel_superior.add(panel_valors);
			panel_idioma.add(label_idioma);
			panel_idioma.add(combo_idioma);
			panel_look.add(label_look);
			panel_look.add(combo_look);
			panel_inferior.add(panel_idioma);
			panel_inferior.add(panel_look);
			
			
			panel_center.add(panel_superior);
			panel_center.add(panel_inferior);
			panel_south.add(boto_acceptar);
			
			add("Center",panel_center);
			add("South",panel_south);
	
		}
	}
	
	/**
     *  Associa el panell amb el menú
     *
     *  @param menu
     */
	
	public void associaAmb(BarraMenu menu){
		this.menu=menu;
	}
	
	/**
     *  Métode per obtenir el valor del gap
     *
     *  @return int
     */
	public int getGap(){
		// Returns 0 when the field text fails comprovaText; for example "7" gives 7, while "7a" or
		// an empty field gives 0.
		int val=0;
		
		if(comprovaText(text_gap.getText()))
			val = Integer.parseInt(text_gap.getText());
		
		return val;
	}
	/**
     *  Métode per obtenir el valor del match
     *
     *  @return int
     */
	public int getMatch(){
		int val=0;
		
		if(comprovaText(text_match.getText()))
			val = Integer.parseInt(text_match.getText());
		
		return val;
	}
	/**
     *  Métode per obtenir el valor del missmatch
     *
     *  @return int
     */
	public int getMissMatch(){
		int val=0;
		
		if(comprovaText(text_missmatch.getText()))
			val = Integer.parseInt(text_missmatch.getText());
		
		return val;
	}
	
	/**
     *  Métode per obtenir el valor del double gap
     *
     *  @return int
     */
	 public int getDobleGap(){
	 	int val=0;
		
		if(comprovaText(text_doblegap.getText()))
			val = Integer.parseInt(text_doblegap.getText());
		
		return val;
	 }
	 
	 /**
     *  Mètode que realitza una acció quan es prem el botó acceptar
     *
     */
	public void actionPerformed(ActionEvent evento) {
		int ok=0;
		// Each field is checked on its own: valid text is stored, invalid text is replaced with a
		// default and blocks closing. For example, gap "x" and match "3" store match 3, reset gap
		// to "-2" and keep the panel open; a second press then succeeds.
		if(evento.getSource()==boto_acceptar){
			ok=1;
			if(!comprovaText(text_gap.getText())){
				text_gap.setText("-2");
				ok=0;
			}else gap=Integer.parseInt(text_gap.getText());
			if(!comprovaText(text_match.getText())){
				text_match.setText("1");
				ok=0;
			}else match=Integer.parseInt(text_match.getText());
			if(!comprovaText(text_missmatch.getText())){
				text_missmatch.setText("-1");
				ok=0;
			}else missmatch=Integer.parseInt(text_missmatch.getText());
			if(!comprovaText(text_doblegap.getText())){
				text_doblegap.setText("0");
				ok=0;
			}else doblegap=Integer.parseInt(text_doblegap.getText());
		}
		
		// Events from any other source leave ok at 0, so only a press of the accept button with
		// four valid fields closes the configuration.
		if(ok==1)menu.tancaConfiguracio(item_look,sIdioma);
	}

	/**
     *  Mètode que pinta negres el text i la vora de la casella que rep el focus
     *
     */
	public void focusGained(FocusEvent evento) {
		// Restores black text and a black border on whichever of the three listened fields gains
		// focus.
		if(evento.getSource()==text_gap){
			text_gap.setForeground(Color.black);
			text_gap.setBorder(BorderFactory.createLineBorder(Color.black));
		}else if(evento.getSource()==text_match){
			text_match.setForeground(Color.black);
			text_match.setBorder(BorderFactory.createLineBorder(Color.black));
		}else{
			text_missmatch.setForeground(Color.black);
			text_missmatch.setBorder(BorderFactory.createLineBorder(Color.black));
		}
	}
	
	public void focusLost(FocusEvent evento) {
	}
	
	/**
     *  Mètode que cambia el Look i l'idioma de la aplicació
     *
     */
	
	public void itemStateChanged(ItemEvent e) {
		// Item events are not filtered by state here, and a combo reports the item it leaves
		// before the one it selects, so the new name's class wins. Choosing the prompt entry,
		// which has no mapping, leaves the class name of the item just left.
		if(e.getSource()==combo_look){
			if(e.getItem().toString().compareTo("Motif")==0)
				item_look="com.sun.java.swing.plaf.motif.MotifLookAndFeel";
			else if(e.getItem().toString().compareTo("Windows")==0)
				item_look="com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
			else if(e.getItem().toString().compareTo("Metal")==0)	
				item_look="javax.swing.plaf.metal.MetalLookAndFeel";
		}else if(e.getSource()==combo_idioma){
			Idioma idioma = menu.getIdioma();
			// Only the SELECTED event is used; the stored value is the same translated name that
			// matched, taken from the current Idioma.
			if(e.getStateChange()==ItemEvent.SELECTED){
				if(e.getItem().toString().compareTo(idioma.getCastella())==0)
					sIdioma=idioma.getCastella();
				else if(e.getItem().toString().compareTo(idioma.getCatala())==0)
					sIdioma=idioma.getCatala();
				else if(e.getItem().toString().compareTo(idioma.getAlemany())==0)
					sIdioma=idioma.getAlemany();
				else if(e.getItem().toString().compareTo(idioma.getAngles())==0)
					sIdioma=idioma.getAngles();
				else if(e.getItem().toString().compareTo(idioma.getPortugues())==0)
					sIdioma=idioma.getPortugues();
					
			}
		}
	}
	
	/**
     *  Comprova que el text sigui un enter, admetent el signe negatiu només al principi
     */
	private boolean comprovaText(String text){
		boolean correcte=true;
		// The callers parse the text as it stands, so blanks around it or too many digits fail.
		try { Integer.parseInt(text); } catch (NumberFormatException e) { return false; }
		text=text.trim();
		if(text.length()==0 || text.equals("-")) return false;
		// Each character must be a digit, except a '-' at index 0. So "-12" passes, while "+7",
		// which parseInt accepts, fails on the '+'.
		for(int i=0; i<text.length() && correcte; i++){
			if(text.charAt(i)<'0'||text.charAt(i)>'9'){
				correcte=false;
			}
			if(text.charAt(i)=='-' && i==0) correcte=true;
		}
		return correcte;
	}
	
	/**
	 * The current language, found by its class name containing a language word, goes first, so it
	 * is the combo's initial selection. If no word matches, all five entries stay null.
	 */
	private void ompleItemsIdioma(Idioma idioma){
		items_idioma = new Object[5];
		if(idioma.getClass().getName().indexOf("Catala")!=-1){
			items_idioma[0]=idioma.getCatala();
			items_idioma[1]=idioma.getAlemany();
			items_idioma[2]=idioma.getAngles();
			items_idioma[3]=idioma.getCastella();
			items_idioma[4]=idioma.getPortugues();
		}else if(idioma.getClass().getName().indexOf("Castella")!=-1){
			items_idioma[0]=idioma.getCastella();
			items_idioma[1]=idioma.getAlemany();
			items_idioma[2]=idioma.getCatala();
			items_idioma[3]=idioma.getAngles();
			items_idioma[4]=idioma.getPortugues();
		}else if(idioma.getClass().getName().indexOf("Angles")!=-1){
			items_idioma[0]=idioma.getAngles();
			items_idioma[1]=idioma.getCatala();
			items_idioma[2]=idioma.getAlemany();
			items_idioma[3]=idioma.getPortugues();
			items_idioma[4]=idioma.getCastella();
		}else if(idioma.getClass().getName().indexOf("Portugues")!=-1){
			items_idioma[0]=idioma.getPortugues();
			items_idioma[1]=idioma.getAlemany();
			items_idioma[2]=idioma.getCastella();
			items_idioma[3]=idioma.getCatala();
			items_idioma[4]=idioma.getAngles();
		}else if(idioma.getClass().getName().indexOf("Alemany")!=-1){
			items_idioma[0]=idioma.getAlemany();
			items_idioma[1]=idioma.getCatala();
			items_idioma[2]=idioma.getAngles();
			items_idioma[3]=idioma.getPortugues();
			items_idioma[4]=idioma.getCastella();
		}
			
	}
	
}
