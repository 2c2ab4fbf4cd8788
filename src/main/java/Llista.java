/*
 * Keeps a doubly linked list of NodeLlista nodes holding NodeCamins values, with a cursor (actual)
 * for forward or backward walks and a separate point of interest. A walk starts with
 * inicialitzarRecorregut or inicialitzarRecorregutInvers and moves with avancar or retrocedir
 * until fi reports that the cursor left the list. corregeixNode splices nodes around a given node
 * and repositions the cursor for the walk to continue.
 */
import leca.NodeCamins;
import leca.NodeLlista;

public class Llista
{
	private NodeLlista primer = null;
	private NodeLlista ultim = null;
	private NodeLlista actual = null;
	private NodeLlista punt_interes = null;
	private NodeLlista punt_ini;
	private int longitud = 0;


	/**
	 * Appends at the end. The first node added also becomes the point of interest.
	 */
	public void afegir(NodeCamins valor)
	{
		NodeLlista nou = new NodeLlista();
		nou.setValor(valor);
		nou.setSeguent(null);

		if (longitud == 0)
		{
			nou.setAnterior(null);
			primer = nou;
			ultim = primer;
			punt_interes = primer;
			punt_ini = punt_interes;
			longitud++;
		}
		else
		{
			nou.setAnterior(ultim);
			ultim.setSeguent(nou);
			ultim = nou;
			longitud++;
		}
	}

	/**
	 * Inserts before the cursor. Nothing happens when the cursor is null or on the first node.
	 */
	public void afegirAbans(NodeCamins valor)
	{
		NodeLlista nou = new NodeLlista();
		nou.setValor(valor);

		if ((actual != null) && (actual != primer))
		{
			NodeLlista aux = actual.getAnterior();

			aux.setSeguent(nou);
			actual.setAnterior(nou);
			nou.setSeguent(actual);
			nou.setAnterior(aux);
			longitud++;
		}
	}

	/**
	 * The node must have a previous and a next node, since both are read without checks. With a
	 * final horizontal child on the node itself, that child is inserted before it and the cursor
	 * goes to the node before the insertion. With a final horizontal child on the next node, that
	 * child is inserted and the cursor lands on it. With a non-final one, the node's value is
	 * replaced instead. Otherwise nothing changes.
	 */
	public void corregeixNode(NodeLlista node)
	{
		NodeLlista aux = node.getSeguent();

		NodeCamins valorSeguent = aux.getValor();

		NodeLlista nou = new NodeLlista();

		if ((node.getValor().getFillHoritzontal() != null) && node.getValor().getFillHoritzontal().esUltim())
		{
			nou.setValor(node.getValor().getFillHoritzontal());

			NodeLlista aux2 = node.getAnterior();

			aux2.setSeguent(nou);
			nou.setSeguent(node);
			node.setAnterior(nou);
			nou.setAnterior(aux2);
			longitud++;
			actual = node.getAnterior().getAnterior();
		}
		else if (valorSeguent.getFillHoritzontal() != null)
		{
			if (valorSeguent.getFillHoritzontal().esUltim())
			{
				nou.setValor(valorSeguent.getFillHoritzontal());

				NodeLlista aux2 = node.getAnterior();

				aux2.setSeguent(nou);
				nou.setSeguent(node);
				node.setAnterior(nou);
				nou.setAnterior(aux2);
				longitud++;
				actual = node.getAnterior();
			}
			else
			{
				node.setValor(valorSeguent.getFillHoritzontal());
				actual = node.getAnterior();
			}
		}
	}

	/**
	 * True once avancar or retrocedir moves past either end, or before any walk has started.
	 */
	public boolean fi()
	{
		return (actual == null);
	}

	public void inicialitzarRecorregut()
	{
		actual = primer;
	}

	public void inicialitzarRecorregutInvers()
	{
		actual = ultim;
	}

	public boolean inici()
	{
		return (actual == primer);
	}

	/**
	 * Both moves need a non-null cursor.
	 */
	public void retrocedir()
	{
		actual = actual.getAnterior();
	}

	public void avancar()
	{
		actual = actual.getSeguent();
	}

	public NodeLlista getActual()
	{
		return actual;
	}

	public NodeLlista getUltim()
	{
		return ultim;
	}


	public NodeLlista getPuntInteres()
	{
		return punt_interes;
	}

	public void avancarPuntInteres()
	{
		punt_interes = punt_interes.getSeguent();
	}

	public void setPuntInteres(NodeLlista punt_interes)
	{
		this.punt_interes = punt_interes;
	}
}
