/*
 * Fills a dynamic-programming score matrix for aligning two clusters of profiles: rows follow the
 * first cluster (cy), columns the second (cx), and row 0 and column 0 stand for empty prefixes.
 * Each score comes from InterCluster and intra-cluster values of the profiles, and each cell is
 * also recorded in a Camins structure with a three-flag code telling which of the diagonal,
 * horizontal and vertical moves gave the maximum. The calls must run in this order: associaAmb,
 * calculaMatriuValors, then calculaMatriuCamins, which turns the Camins links into six-flag
 * strings. Profiles are linked to this matrix so they can read the gap and match scores it
 * forwards from the alignment.
 */
import leca.NodeCamins;

public class Matriu
{
    private int[][] matriu;
    private String[][] matriuCamins;
    private int[] intra_x, intra_y;
    /**
     * The layouts differ: perfils_x is indexed [component][profile] and perfils_y is indexed
     * [profile][component], with five components per profile.
     */
    private int[][] perfils_x, perfils_y;
    private int files, columnes;
    private Alineament alin;
    private Camins camins;

    /**
     * One extra row and column hold the empty prefix, so max_i = 3 gives 4 rows. The loops later
     * read profiles up to files and columnes, so max_i and max_j must not exceed the profile
     * counts of the first and second cluster.
     */
    public Matriu(int max_i, int max_j)
    {
        files = max_i + 1;
        columnes = max_j + 1;
        matriu = new int[files][columnes];
        matriuCamins = new String[files][columnes];
        alin = null;
    }

    public void associaAmb(Alineament alin)
    {
        this.alin = alin;
    }

    public int[][] getMatriuValors()
    {
        return matriu;
    }

    public void calculaMatriuValors()
    {
        ClusterAl cy = alin.getPrimerCluster();
        ClusterAl cx = alin.getSegonCluster();

		// The length of the first row profile is used as the gap length a column profile is scored
		// against in row 0. This needs cy to have at least one profile.
		int longitud_vertical = cy.getPerfil(0).getLongitud();

        // Reallocated so that a repeated call starts from zeros.
        matriu = new int[files][columnes];
        matriu[0][0] = 0;

        intra_x = new int[cx.getNumPerfils()];
        perfils_x = new int[5][cx.getNumPerfils()];
        for (int j = 0; j < cx.getNumPerfils(); j++)
        {
            Perfil p = cx.getPerfil(j);
            p.associaAmb(this);

            intra_x[j] = p.getValorIntraCluster();

            for (int x = 0; x < 5; x++) perfils_x[x][j] = p.getValorInt()[x];

            InterCluster inter = new InterCluster(p, longitud_vertical);

            // Row 0 adds up a gap cost per column profile. If every inter value is -4 and every
            // intra value is 1, row 0 becomes 0, -3, -6, -9.
            matriu[0][j + 1] = matriu[0][j] + inter.getValor() + p.getValorIntraCluster();
        }


        intra_y = new int[cy.getNumPerfils()];
        perfils_y = new int[cy.getNumPerfils()][5];

		int longitud_horitzontal = cx.getPerfil(0).getLongitud();
        for (int i = 0; i < cy.getNumPerfils(); i++)
        {
            Perfil p = cy.getPerfil(i);
            p.associaAmb(this);

            intra_y[i] = p.getValorIntraCluster();

            for (int j = 0; j < 5; j++) perfils_y[i][j] = p.getValorInt()[j];

			InterCluster inter = new InterCluster(p, longitud_horitzontal);

            matriu[i + 1][0] = matriu[i][0] + inter.getValor() + p.getValorIntraCluster();
        }

        // Sized from the cluster counts. The row-major loop below adds the cells in the order
        // calculaMatriuCamins later walks them.
        camins = new Camins(cy.getNumPerfils() + 1,cx.getNumPerfils() + 1);
  	    camins.associaAmb(this);

        for (int i = 0; i < files; i++)
        {
            for (int j = 0; j < columnes; j++)
            {
                if ((i == 0) && (j == 0))
                {
                    String[] perfils = new String[2];
                    perfils[0] = "";
                    perfils[1] = "";

                    // Code digits mean horizontal, diagonal, vertical. The origin has none of
                    // them.
                    camins.afegir(0, 0, "000", matriu[0][0], perfils);
                }
                else if ((i == 0) && (j > 0))
                {
                    Perfil px = cx.getPerfil(j - 1);
                    px.associaAmb(this);

                    String[] perfils = new String[2];
                    perfils[0] = "";
                    perfils[1] = px.getPerfil();

                    // Row 0 can only be reached horizontally and column 0 only vertically, hence
                    // 100 here and 001 below.
                    camins.afegir(0, j, "100", matriu[0][j], perfils);
                 }
                else if ((i > 0) && (j == 0))
                {
                    Perfil px = cy.getPerfil(i - 1);
                    px.associaAmb(this);

                    String[] perfils = new String[2];
                    perfils[0] = px.getPerfil();
                    perfils[1] = "";

                    camins.afegir(i, 0, "001", matriu[i][0], perfils);
                 }
                else
                {
                    // Here px comes from cy (the rows) and py from cx (the columns).
                    Perfil px = cy.getPerfil(i - 1);
                    px.associaAmb(this);

                    Perfil py = cx.getPerfil(j - 1);
                    py.associaAmb(this);

                    // Diagonal: both profiles are aligned to each other, so both intra values
                    // count.
                    int valor_dia = matriu[i - 1][j - 1] + (new InterCluster(px, py)).getValor()
                             + px.getValorIntraCluster() + py.getValorIntraCluster();

                    // Horizontal: the column profile is aligned against a gap as long as the row
                    // profile.
                    int valor_hor = matriu[i][j - 1]
                             + (new InterCluster(py, px.getLongitud())).getValor()
                             + py.getValorIntraCluster();

                    int valor_ver = matriu[i - 1][j] + (new InterCluster(px, py.getLongitud())).getValor()
                             + px.getValorIntraCluster();


                    // Every tie pattern gets its own code and the seven branches cover all of
                    // them, since aux equals at least one move. With diagonal 5, horizontal 5 and
                    // vertical 3, aux is 5 and the code is 110.
                    int aux = Math.max(valor_dia, Math.max(valor_hor, valor_ver));

                    matriu[i][j] = aux;

                    if ((aux == valor_dia) && (aux != valor_hor) && (aux != valor_ver))
                    {
                        // Inner cells carry both profile strings whatever the chosen move.
                        String[] perfils = new String[2];
                        perfils[0] = px.getPerfil();
                        perfils[1] = py.getPerfil();

                        camins.afegir(i, j, "010", aux, perfils);
                    }
                    else if ((aux == valor_hor) && (aux != valor_dia) && (aux != valor_ver))
                    {
                        String[] perfils = new String[2];
                        perfils[0] = px.getPerfil();
                        perfils[1] = py.getPerfil();

                        camins.afegir(i, j, "100", aux, perfils);
                    }
                    else if ((aux == valor_ver) && (aux != valor_dia) && (aux != valor_hor))
                    {
                        String[] perfils = new String[2];
                        perfils[0] = px.getPerfil();
                        perfils[1] = py.getPerfil();

                        camins.afegir(i, j, "001", aux, perfils);
                    }

                    else if ((aux == valor_ver) && (aux == valor_dia) && (aux != valor_hor))
                    {
                        String[] perfils = new String[2];
                        perfils[0] = px.getPerfil();
                        perfils[1] = py.getPerfil();

                        camins.afegir(i, j, "011", aux, perfils);
                    }
                    else if ((aux == valor_ver) && (aux == valor_hor) && (aux != valor_dia))
                    {
                        String[] perfils = new String[2];
                        perfils[0] = px.getPerfil();
                        perfils[1] = py.getPerfil();

                        camins.afegir(i, j, "101", aux, perfils);
                    }
                    else if ((aux == valor_dia) && (aux == valor_hor) && (aux != valor_ver))
                    {
                        String[] perfils = new String[2];
                        perfils[0] = px.getPerfil();
                        perfils[1] = py.getPerfil();

                        camins.afegir(i, j, "110", aux, perfils);
                    }
                    else if ((aux == valor_dia) && (aux == valor_hor) && (aux == valor_ver))
                    {
                        String[] perfils = new String[2];
                        perfils[0] = px.getPerfil();
                        perfils[1] = py.getPerfil();

                        camins.afegir(i, j, "111", aux, perfils);
                    }
                }
            }
        }
    }

    // Each cell gets six flags: child diagonal, horizontal, vertical, then parent diagonal, horizontal, vertical
    public void calculaMatriuCamins()
    {
        // Needs calculaMatriuValors first, otherwise camins is null. The nodes are read in the
        // same row-major order they were added, so a cell with a diagonal child and a horizontal
        // parent gets 100010.
        camins.inicialitzarRecorregut();
        NodeCamins actual = camins.primer();

        for (int i = 0; i < files; i++)
        {
            for (int j = 0; j < columnes; j++)
            {

                if (actual.getFillDiagonal() != null)	matriuCamins[i][j] = "1";
                else matriuCamins[i][j] = "0";

                if (actual.getFillHoritzontal() != null)	matriuCamins[i][j] += "1";
                else matriuCamins[i][j] += "0";

                if (actual.getFillVertical() != null) 		matriuCamins[i][j] += "1";
                else matriuCamins[i][j] += "0";

                if (actual.getPareDiagonal() != null)		matriuCamins[i][j] += "1";
                else matriuCamins[i][j] += "0";

                if (actual.getPareHoritzontal() != null)		matriuCamins[i][j] += "1";
                else matriuCamins[i][j] += "0";

                if (actual.getPareVertical() != null)		matriuCamins[i][j] += "1";
                else matriuCamins[i][j] += "0";

                actual = camins.avancar();
            }
        }
    }


    public String[][] getMatriuCamins(){
        return matriuCamins;
    }


    public int[]  getMatriuIntraX()
    {
        return intra_x;
    }

    public int[]  getMatriuIntraY()
    {
        return intra_y;
    }

    public int[][]  getMatriuPerfilsX()
    {
        return perfils_x;
    }

    public int[][]  getMatriuPerfilsY()
    {
        return perfils_y;
    }

    /**
     * Scoring values are forwarded from the associated alignment, so profiles linked to this
     * matrix see the alignment's parameters.
     */
    public int getGap()
    {
        return alin.getGap();
    }

    public int getDobleGap()
    {
        return alin.getDobleGap();
    }

    public int getMatch()
    {
        return alin.getMatch();
    }

    public int getMissMatch()
    {
        return alin.getMissMatch();
    }

    public int getNumFiles()
    {
        return files;
    }

    public int getNumColumnes()
    {
        return columnes;
    }

    /**
     * The bottom-right cell holds the best total score for aligning both clusters completely.
     */
    public int getValor()
    {
        return matriu[files - 1][columnes - 1];
    }

    private String aCadena(int valor)
    {
        return "" + valor;
    }


	/**
	 * Delegates to Camins for the optimal paths through cell (i, j).
	 */
	public String[] caminsOptims(int i, int j)
	{
		return camins.caminsOptims(i,j);
	}

    /**
     * Prints only the inner cells and skips the empty-prefix row and column.
     */
    public void printValors()
    {
        for (int i = 1; i < files; i++)
        {
            for (int j = 1; j < columnes; j++)
            {
                System.out.print(matriu[i][j] + " ");
            }
            System.out.println();
        }
    }


}
