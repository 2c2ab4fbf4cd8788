/******************************************************************************
** classe Estat   
** Conté tota la informació de l'estat actual de l'algorisme.
******************************************************************************/
public class Estat {

	/**
	 * The child constructor places the merged pair at index A and drops B, so A and B must be set
	 * (by buscaMaximAB or the setters) before a child is built.
	 */
	private int A, B;              //A i B en els quals es separa l'estat per a trobar els seus clústers "filles"
	private String As, Bs; //A i B en els quals es separa l'estat per a trobar els seus clústers "filles"
	private Cluster[] vclusters;  //vector amb tots els clusters.
	private int[][] msimilituds;  //matriu de similituds dels clusters
	private int similitudMaxima;
	private String[][][] resultats; //matriu espaial. Cada posició té el resultat d'alinear entre sí
									//el cluster A i el B obtinguts per màxima similitud.
	private String[] resultatAlineament; //resultat de la fusió del cluster A i el B obtinguts.
	private String nomResultatAlineamentOut; //nom del resultat de la fusió del cluster A i el B obtinguts.
	private int[][][][]  mvalors; //matriu de valors per a cada clúster, per a cada alineament calculat
	private int numclus; //Nombre de clústers
	private int maxlongcluster; //Mida maxima dels clusters
	
	// Constructor
	Estat(String[] nomSeqsClu, String[] SeqsClu){
		// nomSeqsClu and SeqsClu are paired by index, and SeqsClu needs at least as many entries
		// as nomSeqsClu.
		numclus = nomSeqsClu.length;
		vclusters = new Cluster[numclus];
		for (int i=0; i<numclus; i++){
			vclusters[i] = new Cluster(nomSeqsClu[i], SeqsClu[i]);
		}
		msimilituds = new int[numclus][numclus];
		// The widest cluster is used so that the alignment matrix of any pair of clusters fits in
		// mvalors.
		maxlongcluster = maxLongCluster(vclusters);
		// Each matrix is one larger than the column count because assigMatriuValors copies
		// numColumnes()+1 rows and columns.
		mvalors = new int[numclus][numclus][maxlongcluster+1][maxlongcluster+1];
		resultats = new String[numclus][numclus][numclus];
	}

	//Constructor d'un estat fill
	Estat(Estat estat){
		// The child has one cluster fewer, because A and B become a single merged cluster.
		numclus = estat.getNumClus() - 1;
		vclusters = new Cluster[numclus];
		int conta = 0;
		for (int i=0; i<(numclus+1); i++){
			if (estat.getA() == i){
				// The merged cluster takes A's slot and B's slot is skipped, so clusters after B
				// move down one index while keeping their order.
				vclusters[conta] = new Cluster(estat.getNomCluster(i),estat.getNomCluster(estat.getB()), estat.getResultatAlineament());
				conta++;
			}
			else if ((estat.getA() != i) && (estat.getB() != i)){
				vclusters[conta] = new Cluster(estat.getCluster(i));
				conta++;
			}
		}
	}
	
	//estat final (amb un sol clúster)
	Estat(String[] nomSeqsClu, String[] noms, String[] resultat){
		vclusters = new Cluster[1];
		vclusters[0] = new Cluster(nomSeqsClu, noms, resultat);
	}

	//Omple la matriu de similituds de l'estat fill a partir de l'estat i
	public void generarMatriu(Estat estat){
		// contaFilla follows the parent row and i2 the parent column for each child cell, stepping
		// over B's removed row and column.
		msimilituds = new int [numclus][numclus];
		int i2=0, contaFilla=0, NoA = estat.getCluster(estat.getA()).getNumSeqs(), NoB = estat.getCluster(estat.getB()).getNumSeqs();
		boolean j_despres_B = false;
		for (int i=0; i<numclus; i++){ //Files
			if (j_despres_B == false){i2 = i+1;}
			else {
				i2 = i+2;
			}
			for (int j=i+1; j<numclus; j++){//Columnes
				if ((estat.getA() == i) || (estat.getB() == i)){//file de A o de B
					if (estat.getA() == i){	//és file d'A
						if (estat.getB() == j){ //Començem a calcular el fill d'aquestos pares. Col d'A
								i2++;//col. de B
						}
						
						int x = estat.getSimilitud(i2,estat.getA())*NoA;
						int y = estat.getSimilitud(i2,estat.getB())*NoB;
						// The merged cluster's similarity is the average of A's and B's, weighted
						// by their sequence counts, and integer division truncates it; NoA=2 with
						// similarity 10 and NoB=1 with similarity 4 give (20+4)/3 = 8.
						msimilituds[i][j] = (x+y)/(NoA+NoB);
						msimilituds[j][i] = msimilituds[i][j];
						i2++;

					}
					else if (estat.getB() == i){ //és file de B
						if (j == (i+1)){contaFilla++; i2++;}
						j_despres_B = true;
						msimilituds[i][j] = estat.getSimilitud(contaFilla, i2);
						msimilituds[j][i] = msimilituds[i][j];
						i2++;
										
					}
				}
				else if ((estat.getA() == j)||(estat.getB() == j)){//col d'A o de B
					if (estat.getA() == j){//col d'A
						int x = estat.getSimilitud(contaFilla,estat.getA())*NoA;
						int y = estat.getSimilitud(contaFilla,estat.getB())*NoB;
						msimilituds[i][j] = (x+y)/(NoA+NoB);
						msimilituds[j][i] = msimilituds[i][j];
						i2++;
					}
					else if (estat.getB() == j){ //col de B
						i2++;
						msimilituds[i][j] = estat.getSimilitud(contaFilla, i2);
						msimilituds[j][i] = msimilituds[i][j];
						i2++;
					}
				}
				else{
					msimilituds[i][j] = estat.getSimilitud(contaFilla, i2);
					msimilituds[j][i] = msimilituds[i][j];
					i2 ++;
				}


			}
			contaFilla++;
		}
		// This picks the next pair to merge from the matrix just built.
		buscaMaximAB();
	}

	//Troba la màxima similitud dintre de totes les que hi ha entre tots els clústers
	//i assigna els seus valors als enters A, B i similitudMaxima.
	public void buscaMaximAB(){
		// Any real similarity beats this starting value; with fewer than two clusters, A and B
		// stay 0 and As and Bs stay empty.
		similitudMaxima = -10000000;
		A = 0;
		B = 0;
		As = new String();
		Bs = new String();
		for (int i=0; i<numclus; i++)
			for (int j=i+1; j<numclus; j++)
				if (msimilituds[i][j] > similitudMaxima){
					similitudMaxima = msimilituds[i][j];
					A = i;
					B = j;
					As = vclusters[A].getNomClusterOut();
					Bs = vclusters[B].getNomClusterOut();
				}
	}

	//Retorna el nombre màxim de columnes d'entre tots els clusters
	public int maxLongCluster(Cluster[] cluster){
		int maxLong = 0;
		for (int i=0; i<cluster.length; i++){
			if (cluster[i].numColumnes() > maxLong){
				maxLong = cluster[i].numColumnes();
			}
		}
		return maxLong;
	}

	//Guarda el resultat de fer el millor alineament entre A i B.
	public void assigResultatAlineament(String[] resultatAlineament){
		this.resultatAlineament = resultatAlineament;
		// The name reads As and Bs, which only buscaMaximAB sets; "x" and "y" give "x_y".
		nomResultatAlineamentOut = As + "_" + Bs;
	}

	//Assigna el valor de similitud (int) al cluster de fila i1 i columna i2.
	public void assigSimilitud(int similitud, int i1, int i2){
		// Both cells are written so the matrix stays symmetric.
		msimilituds[i1][i2] = similitud;
		msimilituds[i2][i1] = similitud;
	}

	/*
	* Guarda la matriu de valors (correspon a l'alineament entre els clústers i i j) a la matriu de
	* valors quadridimensional. Aquesta conté, per a cada parell de clústers, la
	* matriu de valors resultant de fer el millor alineament entre els dos clústers.
	* Complexitat: O(n^2).
	*/
	public void assigMatriuValors(int[][] matriu, int i, int j){
		// The array is stored by reference here, while [j][i] below gets a transposed copy, so
		// later changes to matriu show only through [i][j].
		mvalors[i][j] = matriu;

		for(int fila=0;fila<vclusters[i].numColumnes()+1;fila++){
   			for(int columna=0;columna<vclusters[j].numColumnes()+1;columna++){
   				// The transpose lets getValor(j,i,...) read the same alignment from j's side;
   				// matriu must be at least (columns of i + 1) by (columns of j + 1).
   				mvalors[j][i][columna][fila]=matriu[fila][columna];
   			}
   		}
	}

	//Guarda el resultat de fer el millor alineament entre el clúster 'i' i el 'j'.
	//ATENCIO: No guardem el resultat de fer l'alineament entre el clúster 'j' i el 'i' también,
	//ja que l'única diferencia seria que l'alineament ens quedaria al revés. Com ja sabem que
	//això és equivalent, el guardem només d'una forma.
	public void assigResultat(String[] resultat, int i, int j){
		// getResultat(j,i) stays null unless it is assigned separately.
		this.resultats[i][j] = resultat;
	}

	public void setA(int A){this.A = A;}

	public void setB(int B){this.B = B;}

	public int getSimilitudMaxima(){return similitudMaxima;}

	public String[] getResultatAlineament(){return resultatAlineament;}
	
	public String getNomResultatAlineamentOut(){return this.nomResultatAlineamentOut;}

	public String[] getResultat(int i, int j){return resultats[i][j];}

	public Cluster getCluster(int cluster){return vclusters[cluster];}

	public int getNumClus(){return numclus;}

	public String[] getNomCluster(int nomCluster){
		return vclusters[nomCluster].getNomCluster();
	}
	
	public String getNomClusterOut(int nomCluster){
		return vclusters[nomCluster].getNomClusterOut();
	}


	public String[] getSeqsCluster(int seqsCluster){
		return vclusters[seqsCluster].getCluster();
	}


	//Guarda en el String 'q' totes les seqs del cluster, separades pel caràcter 30.
	public String getSeqsClusterAlin(int c){
		String q = new String();
		// A separator follows every sequence, including the last one, and an empty cluster gives
		// an empty string.
		char separador=30;
		for (int i=0;i<(vclusters[c].getNumSeqs());i++){
			q = q +vclusters[c].getSeq(i)+separador;
		}
		return q;
	}
	public String getSeq(int seq){
		return vclusters[seq].getSeq();
	}

	//Retorna la similitud entre el clúster 'i1' i el 'i2'
	public int getSimilitud(int i1,int i2){
		return msimilituds[i1][i2];
	}

	//Retorna el valor que hi ha a la posició (i1,i2) de la matriu de valors (la corresponent al clúster 'i' i 'j'
	//que tenim frescos en la matriu de valors quadridimensional)
	public int getValor(int i, int j, int i1, int i2){
		return mvalors[i][j][i1][i2];
	}

	//retorna el número de columnes del clúster 'cluster'
	public int getLongCluster(int cluster){
		return vclusters[cluster].numColumnes();
	}
	public int getA(){
		return A;
	}
	public int getB(){
		return B;
	}
	public String getAs(){
		return As;
	}
	public String getBs(){
		return Bs;
	}
}
