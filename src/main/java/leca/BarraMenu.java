/*
 * Builds a Swing menu bar with file, window and help menus whose labels and mnemonics come from
 * the Idioma of an associated Adn, and turns each menu click into a call on that Adn. associaAmb
 * must run before inicialitza, which creates the menus, and every other method then works through
 * the menu fields or adn. The window menu also lists up to three open windows; entries are added
 * by slot and removed by label, and the menu is disabled once only its fixed first entry and
 * separator remain. Preferences go out through a JConfiguracio dialog and come back through
 * tancaConfiguracio, which also relabels every menu for a possibly new language.
 */
package leca;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;


public class BarraMenu extends JMenuBar implements ActionListener
{
	/**
	 * Top-level menus; they stay null until inicialitza runs with an Adn attached, and the methods
	 * that touch them assume it has.
	 */
	private JMenu arxiu = null;
	
	private JMenu finestra = null;
	
	private JMenu ajuda = null;
	
	/**
	 * Receives every action chosen in the menus and also supplies the language strings and the
	 * resource path.
	 */
	private Adn adn = null;
	
	/**
	 * Dialog built on the latest Preferences click; tancaConfiguracio reads its values back and
	 * then clears it.
	 */
	private JConfiguracio configuracio;
	
	private JAjuda jajuda;
	
	private JAjuda jquanta;
	
	private JMenuItem iNou;
	
	private JMenuItem iPreferencies;
	
	private JMenuItem iTanca;
	
	private JMenuItem iTancaFinestres;
	
	/**
	 * Entries for up to three open windows, filled by afegeixItemFinestra; each stays null until
	 * its slot is used.
	 */
	private JMenuItem iInternal1 = null, iInternal2 = null, iInternal3 = null;
	
	private JMenuItem iQuantA;
	
	private JMenuItem iContingut;
	
	
	public BarraMenu()
	{
		configuracio = null;
		jajuda = null;
	}
	
	
	public void associaAmb( Adn a )
	{
		adn = a;
	}
	
	
	/**
	 * Does nothing without an associated Adn. The order in which items are added fixes the indices
	 * setCanviIdioma and setPreferenciesEnabled use: arxiu holds iNou at 0, iPreferencies at 1, a
	 * separator at 2 and iTanca at 3; finestra holds iTancaFinestres at 0 and a separator at 1.
	 */
	public void inicialitza()
	{
		if( adn != null )
		{
			Idioma i = adn.getIdioma();
			arxiu = new JMenu( i.getArxiu() );
			finestra = new JMenu( i.getFinestra() );
			ajuda = new JMenu( i.getAjuda() );
			
			// Each mnemonic is a character of its label, so every label must be non-empty and the
			// help label needs at least three characters for charAt(2); a shorter one throws
			// StringIndexOutOfBoundsException.
			arxiu.setMnemonic( i.getArxiu().charAt( 0 ) );
			finestra.setMnemonic( i.getFinestra().charAt( 0 ) );
			ajuda.setMnemonic( i.getAjuda().charAt( 2 ) );
			
			iNou = new JMenuItem( i.getNou() );
			iNou.setMnemonic( i.getNou().charAt( 0 ) );
			iNou.addActionListener( this );
			
			arxiu.add( iNou );
			
			iPreferencies = new JMenuItem( i.getPreferencies() + "..." );
			iPreferencies.setMnemonic( i.getPreferencies().charAt( 0 ) );
			iPreferencies.addActionListener( this );
			
			arxiu.add( iPreferencies );
			arxiu.addSeparator();
			
			iTanca = new JMenuItem( i.getTancar() );
			iTanca.setMnemonic( i.getTancar().charAt( 0 ) );
			iTanca.addActionListener( this );
			
			arxiu.add( iTanca );
			
			
			
			iTancaFinestres = new JMenuItem( i.getTancaFinestres() );
			iTancaFinestres.setMnemonic( i.getTancaFinestres().charAt( 0 ) );
			iTancaFinestres.addActionListener( this );
			
			// The window menu starts disabled and is switched by setTancaFinestresEnabled or
			// eliminaItemFinestres as windows come and go.
			finestra.setEnabled( false );
			
			finestra.add( iTancaFinestres );
			finestra.addSeparator();
			
			
			iContingut = new JMenuItem( i.getContingut() );
			iContingut.setMnemonic( i.getContingut().charAt( 0 ) );
			iContingut.addActionListener( this );
			
			ajuda.add( iContingut );
			
			iQuantA = new JMenuItem( i.getQuantA() + "..." );
			iQuantA.setMnemonic( i.getQuantA().charAt( 0 ) );
			iQuantA.addActionListener( this );
			
			ajuda.add( iQuantA );
			
			iNou.setIcon( new ImageIcon( getClass().getResource("images/nou.gif")) );
			iPreferencies.setIcon( new ImageIcon( getClass().getResource("images/pref.gif")) );
			iContingut.setIcon( new ImageIcon( getClass().getResource("images/ajuda.gif")) );
			iQuantA.setIcon( new ImageIcon( getClass().getResource("images/quant.gif")) );
			iTancaFinestres.setIcon( new ImageIcon( getClass().getResource("images/tanca.gif")) );
						
			add( arxiu );
			add( finestra );
			add( ajuda );
		}
	}
	
	
	/**
	 * Appends a window entry after the separator; numero 0 and 1 fill the first two slots and any
	 * other value, negative included, fills the third, replacing the reference kept for an earlier
	 * entry in that slot.
	 */
	public void afegeixItemFinestra( String item, int numero )
	{
		switch( numero )
		{
			case 0:	iInternal1 = new JMenuItem( item ); 
					iInternal1.setMnemonic( item.charAt( 0 ) );
					iInternal1.addActionListener( this );
					finestra.add( iInternal1 );
					break;
			case 1:	iInternal2 = new JMenuItem( item );
					iInternal2.setMnemonic( item.charAt( 0 ) );
					iInternal2.addActionListener( this );
					finestra.add( iInternal2 );
					break;
			default: iInternal3 = new JMenuItem( item );
					iInternal3.setMnemonic( item.charAt( 0 ) );
					iInternal3.addActionListener( this );
					finestra.add( iInternal3 );
					break;
		}
	}
	
	
	/**
	 * Routes a click by comparing the event source with each item reference and calls the matching
	 * Adn operation; the help viewer, the about viewer and the preferences dialog are created anew
	 * on each click and handed to adn.
	 */
	public void actionPerformed( ActionEvent e )
	{
		if( e.getSource() == iTancaFinestres )
		{
			adn.tancaFinestres();
		}
		else if( e.getSource() == iPreferencies )
		{
			// The dialog starts from the current gap, double gap, match and mismatch values of
			// adn; they are copied back only in tancaConfiguracio.
			configuracio = new JConfiguracio( adn.getGap(), adn.getDobleGap(), adn.getMatch(), adn.getMissMatch() );
			configuracio.associaAmb( this );
			configuracio.inicialitza();
			adn.mostraConfiguracio( configuracio );
		}
		else if( iInternal1 != null && e.getSource() == iInternal1 )
		{
			adn.focusFinestra( 0 );
		}
		else if( iInternal2 != null && e.getSource() == iInternal2 )
		{
			adn.focusFinestra( 1 );
		}
		else if( iInternal3 != null && e.getSource() == iInternal3 )
		{
			adn.focusFinestra( 2 );
		}
		else if( e.getSource() == iNou )
		{
			adn.reinicialitza();
		}
		else if( e.getSource() == iContingut )
		{
			jajuda = new JAjuda( "ajuda.htm" );
			jajuda.associaAmb( this );
			jajuda.inicialitza();
			adn.setAjuda( jajuda );
		}
		else if( e.getSource() == iQuantA )
		{
			jquanta = new JAjuda( "quanta.htm" );
			jquanta.associaAmb( this );
			jquanta.inicialitza();
			adn.setQuantA( jquanta );
		}
		else if( e.getSource() == iTanca )
		{
			adn.tanca();
		}
	}		

	
	public void setTancaFinestresEnabled( boolean enabled )
	{
		finestra.setEnabled( enabled );
	}
	
	
	/**
	 * Index 1 of arxiu is iPreferencies, as laid out in inicialitza.
	 */
	public void setPreferenciesEnabled( boolean enabled )
	{
		arxiu.getItem( 1 ).setEnabled( enabled );
	}
	
	
	public Idioma getIdioma()
	{
		return adn.getIdioma();
	}
	
	
	/**
	 * Removes every window entry whose label equals s exactly; after a removal i is stepped back
	 * so the entry that shifts into that index is checked too. Separators come back from getItem
	 * as null and are skipped. Two or fewer remaining items means only the first entry and the
	 * separator are left, so the menu is disabled.
	 */
	public void eliminaItemFinestres( String s )
	{
		for( int i=0; i<finestra.getItemCount(); i++ )
		{
			if( finestra.getItem( i ) != null )
				if( finestra.getItem( i ).getText().compareTo( s ) == 0 )
					finestra.remove( i-- );
		}
		if( finestra.getItemCount() <= 2 )
			finestra.setEnabled( false );
	}


	/**
	 * Called back by the preferences dialog: copies its four scoring values into adn before adn
	 * applies the look and language, then relabels the menus and drops the dialog. Requires
	 * configuracio from an earlier Preferences click.
	 */
	public void tancaConfiguracio( String look, String idioma )
	{
		adn.setGap( configuracio.getGap() );
		adn.setMatch( configuracio.getMatch() );
		adn.setMissMatch( configuracio.getMissMatch() );
		adn.setDobleGap( configuracio.getDobleGap() );
		adn.tancaConfiguracio( look, idioma );
		setCanviIdioma();
		configuracio = null;
	}
	
	
	/**
	 * Relabels by the fixed indices set in inicialitza, skipping the separator at index 2 of
	 * arxiu; window entries from index 2 of finestra keep their labels.
	 */
	public void setCanviIdioma()
	{
		Idioma i = adn.getIdioma();
		arxiu.setText( i.getArxiu() );
		arxiu.setMnemonic( i.getArxiu().charAt( 0 ) );
		arxiu.getItem( 0 ).setText( i.getNou() );
		arxiu.getItem( 0 ).setMnemonic( i.getNou().charAt( 0 ) );
		arxiu.getItem( 1 ).setText( i.getPreferencies() + "..." );
		arxiu.getItem( 1 ).setMnemonic( i.getPreferencies().charAt( 0 ) );
		arxiu.getItem( 3 ).setText( i.getTancar() );
		arxiu.getItem( 3 ).setMnemonic( i.getTancar().charAt( 0 ) );
		finestra.setText( i.getFinestra() );
		finestra.setMnemonic( i.getFinestra().charAt( 0 ) );
		finestra.getItem( 0 ).setText( i.getTancaFinestres() );
		finestra.getItem( 0 ).setMnemonic( i.getTancaFinestres().charAt( 0 ) );
		ajuda.setText( i.getAjuda() );
		ajuda.setMnemonic( i.getAjuda().charAt( 2 ) );
		ajuda.getItem( 0 ).setText( i.getContingut() );
		ajuda.getItem( 0 ).setMnemonic( i.getContingut().charAt( 0 ) );
		ajuda.getItem( 1 ).setText( i.getQuantA() + "..." );
		ajuda.getItem( 1 ).setMnemonic( i.getQuantA().charAt( 0 ) );
	}
	
	
	/**
	 * opcio 0 is iContingut and 1 is iQuantA, the order they were added to ajuda.
	 */
	public void setAjudaEnabled( boolean b, int opcio )
	{
		ajuda.getItem( opcio ).setEnabled( b );
	}
	
	
	public URL getRuta()
	{
		return adn.getRuta();
	}
}
