package teltelor.fiveaces.eu;

/** The B4A starter service; nothing of it is called. */
public class starter {
}
