/*
 * Keeps a fixed grid of JLabel cells that a JTable shows as a hash table of DNA words. The
 * constructor sizes the rows from the word size and labels the first column with the possible
 * words. ponerTexto and ponerColorFondo later change single cells and notify the table so it
 * repaints them.
 */
package leha;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

class MyTableModelHash extends AbstractTableModel {

	public JLabel [][] data;
	String [] valWord1 = {"A","C","G","T"};
	String [] valWord2 = {"AA","AC", "AG", "AT", "CA", "CC", "CG", "CT", "GA", "GC", "GG", "GT", "TA", "TC","TG", "TT"};

	public MyTableModelHash(MiColor colores, Color colFondo, int tamPalabra, int cantidad) {

		int tam1=0;
		String str = "";

		// Rows by word size: 4 for size 1, 16 for size 2, 17 for size 3 (one extra header row),
		// and 16 for larger sizes, whose labels get a trailing "*", as in "AC*".
		switch (tamPalabra) {

			case 1:  tam1 = 4; 
					data = new JLabel[tam1][cantidad];
					break;

			case 2:  tam1 = 16; 
					data = new JLabel[tam1][cantidad];
					break;

			case 3:  tam1 = 17; 
					data = new JLabel[tam1][cantidad];
					break;

			default: tam1 = 16; 
					data = new JLabel[tam1][cantidad]; 
					str = "*";
					break;
		}

		// la primera fila (para ser sustituida por la cabecera)
		int row = 0;

		// rellenamos la tabla por defecto con unos colores y valores
		if (tamPalabra == 3) {
			for (int j=0;j<cantidad;j++) {
				data[row][j] = new JLabel();
				data[row][j].setHorizontalAlignment(SwingConstants.CENTER);
				data[row][j].setMaximumSize(Constantes.DIM_CELDAS_TH);
				data[row][j].setBackground(colFondo);
			}

			// Row 0 becomes a header with A, C, G and T in columns 1 to 4, so cantidad must be at
			// least 5; the panels pass 1 + 4 = 5 for size 3.
			data[row][1].setBackground(colores.THCadena);
			data[row][2].setBackground(colores.THCadena);
			data[row][3].setBackground(colores.THCadena);
			data[row][4].setBackground(colores.THCadena);
			data[row][1].setText(valWord1[0]);
			data[row][2].setText(valWord1[1]);
			data[row][3].setText(valWord1[2]);
			data[row][4].setText(valWord1[3]);
			row++;
		}

		for (int i=row;i<tam1;i++) {
			for (int j=0;j<cantidad;j++) {
				data[i][j] = new JLabel();
				data[i][j].setHorizontalAlignment(SwingConstants.CENTER);
				data[i][j].setMaximumSize(Constantes.DIM_CELDAS_TH);
				data[i][j].setBackground(colFondo);
			}

			data[i][0].setBackground(colores.THCadena);
			// Subtracting row skips the header, so for size 3 rows 1 to 16 get AA through TT.
			if (tamPalabra == 1) {
				data[i][0].setText(valWord1[i-row]);
			} else {
				data[i][0].setText(valWord2[i-row].concat(str));
			}
		}
	}

	public int getColumnCount() {
		return data[0].length;
	}

	public int getRowCount() {
		return data.length;
	}

	public Object getValueAt(int row, int col) {
		return data[row][col];
	}

	static Class classJLabel;

	public Class getColumnClass(int column) {

		return classJLabel == null ? (classJLabel = MyTableModelHash.loadClass("javax.swing.JLabel")) : classJLabel;
	}

	/**
	 * x is the row and y the column; fireTableCellUpdated makes the JTable redraw that one cell.
	 */
	public void ponerTexto(String texto, Color c, int x, int y) {
		data[x][y].setText(texto);
		data[x][y].setBackground(c);
		fireTableCellUpdated(x,y);
	}

	public void ponerColorFondo(Color c, int x, int y) {
		data[x][y].setBackground(c);
		fireTableCellUpdated(x,y);
	}

	static Class loadClass(String name) {
                try {
                   return Class.forName(name);
                   } catch(java.lang.ClassNotFoundException e) {
                   throw new NoClassDefFoundError(e.getMessage());
                   }
             }
}
