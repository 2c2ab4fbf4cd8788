/*
 * Draws a clustering tree, one column per merge step, with one button per cluster and red lines
 * joining each cluster to its place in the next column. After associaAmb supplies the data source,
 * inici builds every button and its position and shows column 0. Each afegir call reveals one more
 * column. On each repaint, pinta_linies draws the lines up to the current step and situa_botons
 * moves the buttons. Clicking a button opens an info window for the cluster with that name.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ArbreAliniament extends JPanel {
    /**
     * Indexed [step][position]; step i uses only positions 0 to pasMax-i-1, because each step
     * merges two clusters into one.
     */
    private JButton  butons[][];    
    private Point    coordenades[][];    
    private FinestraMostrarInfo fmi;   
    /**
     * Index of the last column shown; it stays within 0 to pasMax-1.
     */
    private int pasActual;
    private int pasMax;
    private AmproSortidaDades sortidaDades;

    ArbreAliniament(){
	setBorder(new EmptyBorder(new Insets(2, 2, 2, 2)));
	setBackground(Color.white);			    
    }

    public void associaAmb(AmproSortidaDades sortida){
	sortidaDades=sortida;
    }

    public void inici(){
	pasActual=0;                            			
	pasMax=sortidaDades.getPasMax();   
	// Size grows with the step count: pasMax=4 gives 1000x240.
	setPreferredSize(new Dimension(pasMax*250, pasMax*60));	        
	inicialitza_botons();                   
	inicialitza_coordenades();                
	for(int i=0;i<pasMax-pasActual;i++){
	    add(butons[pasActual][i]);
	} 
    }

    /**
     * Once the last column is reached, pasActual stops increasing and that column's buttons are
     * added again.
     */
    public void afegir(){
	if(pasActual<pasMax-1){
	    pasActual++;
	}
	if(pasActual<pasMax){
	    for(int i=0;i<pasMax-pasActual;i++){
		add(butons[pasActual][i]);
	    }
	}
    }

    public void paintComponent(Graphics g){
	super.paintComponent(g);
	g.setColor(Color.red); 
	pinta_linies(g);
	// Buttons are repositioned on every paint so they line up with the lines just drawn.
	situa_botons();
    }
    
    public void inicialitza_botons(){
	butons=new JButton[pasMax][pasMax];
	
	for(int i=0;i<pasMax;i++){
	    // Column 0 takes its labels, in order, from the last state's cluster names.
	    butons[0][i]=new JButton(sortidaDades.getEstat(pasMax-1).getNomCluster(0)[i]);
	    butons[0][i].addActionListener(new seq_butonsListener());
	    butons[0][i].addMouseListener(new TextListener());
	    butons[0][i].setBackground(new Color(174, 170, 224));
	} 

	for(int i=1;i<pasMax;i++){
	    // k recorre el pas anterior; el clúster fusionat consumeix dos botons d'aquell pas
	    for(int j=0,k=0;j<pasMax-i;j++,k++){ 
		// A label that does not match the state's merged cluster carries over unchanged into the
		// next column.
		if (butons[i-1][k].getText().compareTo(sortidaDades.getEstat(i-1).getAs())!=0){ 
		    butons[i][j]=new JButton(butons[i-1][k].getText());
		}
		else if (butons[i-1][k].getText().compareTo(sortidaDades.getEstat(i-1).getAs())==0){ 
		    butons[i][j]=new JButton(sortidaDades.getEstat(i-1).getNomClusterOut(sortidaDades.getEstat(i-1).getA())+"_"+sortidaDades.getEstat(i-1).getNomClusterOut(sortidaDades.getEstat(i-1).getB()));
		    // The merge consumed two buttons of the previous column, so k skips the second one and
		    // stays one ahead of j from here on.
		    k++; 
		}
		butons[i][j].addActionListener(new seq_butonsListener());		
		butons[i][j].addMouseListener(new TextListener());
		butons[i][j].setBackground(new Color(174, 170, 224));
	    }
	}
    }
    
    public void inicialitza_coordenades(){
	  
	coordenades=new Point[pasMax][pasMax];	
	
	for(int i=0;i<pasMax;i++){
	    coordenades[0][i]=new Point(10,10+i*33);   	    	   
	}
	
	for(int i=1;i<pasMax;i++){	   
	    int j=0;
	    // Entries above the merged cluster keep the same row and shift right by 100+i*50 pixels.
	    for(;butons[i][j].getText().compareTo(sortidaDades.getEstat(i-1).getNomResultatAlineamentOut())!=0 ;j++){
		coordenades[i][j]=new Point(coordenades[i-1][j].x+(100+i*50),coordenades[i-1][j].y);	   
	    }
	    // The merged node sits halfway between its two parents. With rows at y=43 and y=76, it
	    // lands at y=59.
	    coordenades[i][j]=new Point(coordenades[i-1][j].x+(100+i*50),(coordenades[i-1][j].y+coordenades[i-1][j+1].y)/2);
	    j++;	    
	    for(;j<pasMax-i;j++){
		// Below the merge, the previous column has one extra entry, so j+1 is read.
		coordenades[i][j]=new Point(coordenades[i-1][j+1].x+(100+i*50),coordenades[i-1][j+1].y);	   
	    }
	}
    } 

    /**
     * Each line is drawn twice, at y+13 and y+14, to make it two pixels thick.
     */
    public void pinta_linies(Graphics g){	    
	if(pasActual>0){
	    for(int i=1;i<=pasActual;i++){
		int j=0;
		for(;butons[i][j].getText().compareTo(sortidaDades.getEstat(i-1).getNomResultatAlineamentOut())!=0 ;j++){
		    g.drawLine(coordenades[i-1][j].x,coordenades[i-1][j].y+13,coordenades[i][j].x,coordenades[i][j].y+13);
		    g.drawLine(coordenades[i-1][j].x,coordenades[i-1][j].y+14,coordenades[i][j].x,coordenades[i][j].y+14);	   
		}
		// These lines form a bracket: both parents extend to an elbow at x+(100+i*25), a vertical
		// joins them, and a horizontal runs from the elbow to the merged node.
		g.drawLine(coordenades[i-1][j].x,coordenades[i-1][j].y+13,coordenades[i-1][j].x+(100+i*25),coordenades[i-1][j].y+13);	 
		g.drawLine(coordenades[i-1][j+1].x,coordenades[i-1][j+1].y+13,coordenades[i-1][j+1].x+(100+i*25),coordenades[i-1][j+1].y+13);   
		g.drawLine(coordenades[i-1][j].x+(100+i*25),coordenades[i-1][j].y+13,coordenades[i-1][j+1].x+(100+i*25),coordenades[i-1][j+1].y+13);	   		
		g.drawLine(coordenades[i-1][j].x+(100+i*25),coordenades[i][j].y+13,coordenades[i][j].x,coordenades[i][j].y+13);
		g.drawLine(coordenades[i-1][j].x,coordenades[i-1][j].y+14,coordenades[i-1][j].x+(100+i*25),coordenades[i-1][j].y+14);	 
		g.drawLine(coordenades[i-1][j+1].x,coordenades[i-1][j+1].y+14,coordenades[i-1][j+1].x+(100+i*25),coordenades[i-1][j+1].y+14);	
		g.drawLine(coordenades[i-1][j].x+(100+i*25)+1,coordenades[i-1][j].y+13,coordenades[i-1][j+1].x+(100+i*25)+1,coordenades[i-1][j+1].y+13);	   		
		g.drawLine(coordenades[i-1][j].x+(100+i*25),coordenades[i][j].y+14,coordenades[i][j].x,coordenades[i][j].y+14);
		j++;		    
		for(;j<pasMax-i;j++){
		    g.drawLine(coordenades[i-1][j+1].x,coordenades[i-1][j+1].y+13,coordenades[i][j].x,coordenades[i][j].y+13);
		    g.drawLine(coordenades[i-1][j+1].x,coordenades[i-1][j+1].y+14,coordenades[i][j].x,coordenades[i][j].y+14);
		}
	    }
	}
    }
   
    
    /**
     * Only columns up to pasActual are placed; hidden columns keep their default location.
     */
    public void situa_botons(){
	if(pasActual<pasMax&&pasActual>=0){	    
	    for(int i=0;i<=pasActual;i++){
		for(int j=0;j<pasMax-i;j++){
		    butons[i][j].setLocation(coordenades[i][j]);
		}  
	    }
	}
    }

    /**
     * Clears the panel and the counters; inici must be called again before the next paint.
     */
    public void borrar(){
	removeAll();
	pasActual=0;
	pasMax=0;
    }



    private class TextListener implements MouseListener{
	public void mouseClicked(MouseEvent e){
	}
	
	public void mousePressed(MouseEvent e){
	}
	
	public void mouseReleased(MouseEvent e){
	}
	
	public void mouseEntered(MouseEvent e){ 
	    e.getComponent().setBackground(new Color(81,199,253));  
	    // The cursor is set on the whole tree panel, not just the hovered button.
	    setCursor(new Cursor(Cursor.HAND_CURSOR));

	}
	
	public void mouseExited(MouseEvent e){
	    e.getComponent().setBackground(new Color(174, 170, 224)); 
	    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
    }



    private class seq_butonsListener implements ActionListener {     
  
	/**
	 * Finds the first state and position whose cluster name equals the button text, scanning steps
	 * in order.
	 */
	public void actionPerformed(ActionEvent e){
	    int i=0,j=0;	    
	    boolean trobat=false;
	    
	    for(;(i<pasMax)&(!trobat);i++){ 
		for(j=0;(j<pasMax-i)&(!trobat);j++){
		    if(e.getActionCommand().compareTo(sortidaDades.getEstat(i).getNomClusterOut(j))==0){
			if (!(i==0)){
			    // Passes the previous state, from which this cluster was formed, with the cluster
			    // itself.
			    fmi=new FinestraMostrarInfo(sortidaDades.getEstat(i-1),sortidaDades.getEstat(i).getCluster(j));
			}else{
			    // Column 0 clusters were not produced by any merge, so no previous state exists.
			    fmi=new FinestraMostrarInfo(null,sortidaDades.getEstat(i).getCluster(j));
			}
			associa();
			fmi.iniciarFinestraArbre();
			trobat=true;
		    }
		}			    
	    }	    
	}     
    }
    
    
    
    private void associa(){
	fmi.associaAmb(this);     	  
    }


    public URL getPath(){
	return sortidaDades.getPath();
    }
    
    public Idioma getIdioma(){
	return sortidaDades.getIdioma();
    }
}
