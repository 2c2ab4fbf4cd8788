/*
 * Holds one graph cell and links it to its neighbours. The constructor leaves every link null, so
 * callers wire the horizontal, vertical and diagonal parents and children, plus the separate
 * seguent chain, through the setters. getTipus decodes the three-character valor code into one of
 * the kind constants. setMax must run before esUltim can pick out the last cell.
 */
package leca;

/**
 * One cell of the path graph: its position, direction code, score, the two profile strings, and
 * links to up to three parents and three children.
 */
public class NodeCamins
{
	/**
	 * Kinds that getTipus returns for a single set flag: "100" gives N_HORITZONTAL, "010" gives
	 * N_DIAGONAL and "001" gives N_VERTICAL. So the flags read horizontal, diagonal, vertical from
	 * left to right.
	 */
	public static final int N_HORITZONTAL = 0;
	public static final int N_VERTICAL = 1;
	public static final int N_DIAGONAL = 2;

	/**
	 * Combined kinds for cells where several directions tie.
	 */
	public static final int N_HORITZONTAL_I_DIAGONAL = 3;
	public static final int N_HORITZONTAL_I_VERTICAL = 4;
	public static final int N_DIAGONAL_I_VERTICAL = 5;
	public static final int N_HORITZONTAL_VERTICAL_I_DIAGONAL = 6;

	/**
	 * A single forward link kept apart from the parent and child links. getSeguent returns null
	 * until setSeguent is called.
	 */
	private NodeCamins seguent;
	private NodeCamins pare_horitzontal;
	private NodeCamins pare_diagonal;
	private NodeCamins pare_vertical;
	private NodeCamins fill_horitzontal;
	private NodeCamins fill_vertical;
	private NodeCamins fill_diagonal;
	/**
	 * Position is set only by the constructor and has no setters, so a node never moves once
	 * built.
	 */
	private int fila, columna;
	private String valor;
	private int valor_numeric;
	private String[] perfils;
	private int maxFila;
	private int maxColumna;

    public NodeCamins(int fila, int columna, String valor, int valor_numeric, String[] perfils)
    {
		this.fila = fila;
		this.columna = columna;
		this.valor = valor;
		this.valor_numeric = valor_numeric;
		maxFila = 0;
		maxColumna = 0;

		// Stores the caller's array reference itself, so changes made through getPerfils or by the
		// caller are seen by both.
		this.perfils = perfils;

		seguent = null;
		pare_horitzontal = null;
		pare_diagonal = null;
		pare_vertical = null;
		fill_horitzontal = null;
		fill_diagonal = null;
		fill_vertical = null;
    }

	public String[] getPerfils()
	{
    	return perfils;
	}

    public void setSeguent(NodeCamins seguent)
    {
        this.seguent = seguent;
    }

    public void setPareHoritzontal(NodeCamins element)
    {
        this.pare_horitzontal = element;
    }

    public void setPareDiagonal(NodeCamins element)
    {
        this.pare_diagonal = element;
    }

    public void setPareVertical(NodeCamins element)
    {
        this.pare_vertical = element;
    }

    public void setFillHoritzontal(NodeCamins element)
    {
        this.fill_horitzontal = element;
    }

    public void setFillVertical(NodeCamins element)
    {
        this.fill_vertical = element;
    }

    public void setFillDiagonal(NodeCamins element)
    {
        this.fill_diagonal = element;
    }

    public NodeCamins getSeguent()
    {
        return seguent;
    }

    public String getValor()
    {
        return(valor);
    }

    public int getFila()
    {
        return(fila);
    }

    public int getColumna()
    {
        return(columna);
    }

    public NodeCamins getPareHoritzontal()
    {
    	return pare_horitzontal;
    }

    public NodeCamins getPareVertical()
    {
    	return pare_vertical;
    }

    public NodeCamins getPareDiagonal()
    {
    	return pare_diagonal;
    }

    public NodeCamins getFillHoritzontal()
    {
    	return fill_horitzontal;
    }

    public NodeCamins getFillVertical()
    {
    	return fill_vertical;
    }

    public NodeCamins getFillDiagonal()
    {
    	return fill_diagonal;
    }

    /**
     * Maps the three-flag code to a kind; every other string, "111" among them, yields
     * N_HORITZONTAL_VERTICAL_I_DIAGONAL.
     */
    public int getTipus()
    {
    	int i;

    	// compareTo returning 0 means exact equality. For example, "011" sets the diagonal and
    	// vertical flags and gives N_DIAGONAL_I_VERTICAL. A null valor throws NullPointerException
    	// here.
    	if (valor.compareTo("001") == 0) i = N_VERTICAL;
    	else if (valor.compareTo("010") == 0) i = N_DIAGONAL;
    	else  if (valor.compareTo("011") == 0) i = N_DIAGONAL_I_VERTICAL;
	    else if (valor.compareTo("100") == 0) i = N_HORITZONTAL;
	    else  if (valor.compareTo("101") == 0) i = N_HORITZONTAL_I_VERTICAL;
	    else  if (valor.compareTo("110") == 0) i = N_HORITZONTAL_I_DIAGONAL;
	    else i = N_HORITZONTAL_VERTICAL_I_DIAGONAL;

    	return i;
    }

    /**
     * Formats the position as "row,column", for example "2,3".
     */
    public String getFilaColumna()
    {
    	StringBuffer f = new StringBuffer();

		f.append(getFila());
		f.append(",");
		f.append(getColumna());

    	return f.toString();
    }

    public boolean esZero()
    {
        // Tests only the origin and does not depend on setMax.
        return (fila == 0 && columna == 0);
    }

	/**
	 * Takes row and column counts and keeps the last indices: setMax(4, 6) makes (3, 5) the last
	 * cell. Until it is called, esUltim holds only at (0, 0).
	 */
	public void setMax(int max_fila, int max_columna)
	{
		maxFila = max_fila - 1;
		maxColumna = max_columna - 1;
	}

	public boolean esUltim()
	{
		// Compares against the stored last indices. After setMax(4, 6), a node at (3, 5) returns
		// true and one at (3, 4) returns false.
		return (fila == maxFila && columna == maxColumna);
	}

	public int getValorNumeric()
	{
		return valor_numeric;
	}
}
