package leca;

/**
 * Matriu de valors de dos clusters: les files segueixen els perfils del primer cluster i les
 * columnes els del segon, amb una fila i una columna de mes per al prefix buit. Els valors de
 * puntuacio es llegeixen de l'Adn associat.
 */
public class Matriu
{
   private int[][] matriu;
   private String[][] matriuCamins;
   private int[] intra_x, intra_y;
   private int[][] perfils_x, perfils_y;
   private int files, columnes;
   private Adn adn;
   private Camins camins;

   /**
    * Rep els nombres de perfils: Matriu(3, 5) te 4 x 6 cel.les.
    */
   public Matriu(int max_i, int max_j)
   {
      files = max_i + 1;
      columnes = max_j + 1;
      matriu = new int[files][columnes];
      matriuCamins = new String[files][columnes];
      adn = null;
   }//Matriu

   public void associaAmb(Adn adn)
   {
      this.adn = adn;
   }//associaAmb

   public int[][] getMatriuValors()
   {
      return matriu;
   }//getMatriuValors

   public void calculaMatriuValors()
   {
      Cluster cy = adn.getPrimerCluster();
      Cluster cx = adn.getSegonCluster();
      // Nombre de sequencies de cada cluster: un gap per sequencia a la fila 0 i a la columna 0.
      int seqs_vertical = cy.getPerfil(0).getPerfil().length();
      int seqs_horitzontal = cx.getPerfil(0).getPerfil().length();

      matriu = new int[files][columnes];
      intra_x = new int[cx.getNumPerfils()];
      perfils_x = new int[5][cx.getNumPerfils()];
      for (int j = 0; j < cx.getNumPerfils(); j++)
      {
         Perfil p = cx.getPerfil(j);
         p.associaAmb(this);
         intra_x[j] = p.getValorIntraCluster();
         for (int x = 0; x < 5; x++)
            perfils_x[x][j] = p.getValorInt()[x];
         matriu[0][j + 1] = matriu[0][j] + new InterCluster(p, seqs_vertical).getValor() + intra_x[j];
      }

      intra_y = new int[cy.getNumPerfils()];
      perfils_y = new int[cy.getNumPerfils()][5];
      for (int i = 0; i < cy.getNumPerfils(); i++)
      {
         Perfil p = cy.getPerfil(i);
         p.associaAmb(this);
         intra_y[i] = p.getValorIntraCluster();
         for (int y = 0; y < 5; y++)
            perfils_y[i][y] = p.getValorInt()[y];
         matriu[i + 1][0] = matriu[i][0] + new InterCluster(p, seqs_horitzontal).getValor() + intra_y[i];
      }

      // Els nodes s'afegeixen fila per fila, tal com els recorre calculaMatriuCamins. El codi de
      // direccio te tres indicadors: horitzontal, diagonal i vertical.
      camins = new Camins(cy.getNumPerfils() + 1, cx.getNumPerfils() + 1);
      camins.associaAmb(this);
      for (int i = 0; i < files; i++)
      {
         for (int j = 0; j < columnes; j++)
         {
            String[] perfils = new String[2];
            if (i == 0 && j == 0)
            {
               perfils[0] = "";
               perfils[1] = "";
               camins.afegir(0, 0, "000", 0, perfils);
            }
            else if (i == 0)
            {
               perfils[0] = gaps(seqs_vertical);
               perfils[1] = cx.getPerfil(j - 1).getPerfil();
               camins.afegir(0, j, "100", matriu[0][j], perfils);
            }
            else if (j == 0)
            {
               perfils[0] = cy.getPerfil(i - 1).getPerfil();
               perfils[1] = gaps(seqs_horitzontal);
               camins.afegir(i, 0, "001", matriu[i][0], perfils);
            }
            else
            {
               Perfil px = cy.getPerfil(i - 1);
               px.associaAmb(this);
               Perfil py = cx.getPerfil(j - 1);
               py.associaAmb(this);
               int valor_dia = matriu[i - 1][j - 1] + new InterCluster(px, py).getValor()
                     + px.getValorIntraCluster() + py.getValorIntraCluster();
               int valor_hor = matriu[i][j - 1] + new InterCluster(py, px.getLongitud()).getValor()
                     + py.getValorIntraCluster();
               int valor_ver = matriu[i - 1][j] + new InterCluster(px, py.getLongitud()).getValor()
                     + px.getValorIntraCluster();
               int aux = Math.max(valor_dia, Math.max(valor_hor, valor_ver));
               matriu[i][j] = aux;
               // En cas d'empat es guarden totes les direccions guanyadores.
               String tipus = (aux == valor_hor ? "1" : "0") + (aux == valor_dia ? "1" : "0")
                     + (aux == valor_ver ? "1" : "0");
               perfils[0] = px.getPerfil();
               perfils[1] = py.getPerfil();
               camins.afegir(i, j, tipus, aux, perfils);
            }
         }
      }
   }//calculaMatriuValors

   /**
    * Cada cel.la rep sis indicadors: fill diagonal, horitzontal i vertical, i pare diagonal,
    * horitzontal i vertical.
    */
   public void calculaMatriuCamins()
   {
      camins.inicialitzarRecorregut();
      NodeCamins actual = camins.primer();
      for (int i = 0; i < files; i++)
      {
         for (int j = 0; j < columnes; j++)
         {
            matriuCamins[i][j] = indicador(actual.getFillDiagonal()) + indicador(actual.getFillHoritzontal())
                  + indicador(actual.getFillVertical()) + indicador(actual.getPareDiagonal())
                  + indicador(actual.getPareHoritzontal()) + indicador(actual.getPareVertical());
            actual = camins.avancar();
         }
      }
   }//calculaMatriuCamins

   public String[][] getMatriuCamins()
   {
      return matriuCamins;
   }

   public int[] getMatriuIntraX()
   {
      return intra_x;
   }

   public int[] getMatriuIntraY()
   {
      return intra_y;
   }

   public int[][] getMatriuPerfilsX()
   {
      return perfils_x;
   }

   public int[][] getMatriuPerfilsY()
   {
      return perfils_y;
   }

   public int getGap()
   {
      return adn.getGap();
   }

   public int getDobleGap()
   {
      return adn.getDobleGap();
   }

   public int getMatch()
   {
      return adn.getMatch();
   }

   public int getMissMatch()
   {
      return adn.getMissMatch();
   }

   public Idioma getIdioma()
   {
      return adn.getIdioma();
   }

   /**
    * Marca a la taula de camins el traç imatge de la cel.la com a part d'un cami optim.
    */
   public void setCamiOptim(int fila, int columna, int imatge)
   {
      adn.setCamiOptim(fila, columna, imatge);
   }

   /**
    * Els alineaments optims en HTML; marca alhora els seus camins.
    */
   public String caminsOptims()
   {
      return camins.caminsOptims();
   }

   private String indicador(NodeCamins node)
   {
      return node != null ? "1" : "0";
   }

   private String gaps(int n)
   {
      String s = "";
      for (int k = 0; k < n; k++)
         s += "-";
      return s;
   }
}//end Matriu
