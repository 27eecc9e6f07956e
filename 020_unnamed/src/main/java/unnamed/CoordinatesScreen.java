package unnamed;

import java.io.IOException;

import net.minecraft.client.aB;
import net.minecraft.client.aX;
import net.minecraft.client.bW;

public class CoordinatesScreen extends aX{

	//Variable initialization
	private String title = "";
	private aX parentScreen;
	private aB firstToggleButton;
	private aB secondToggleButton;
	private aB thirdToggleButton;
	private aB coordinatesToggleButton;

	private boolean coordinatesEnabled = false;

	private bW xField;
	private bW yField;
	private bW zField;

	private int labelY;

	private static final String[] strings = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"" };

	static {
		// decrypt the string table
		for ( int decode = 0; decode < strings.length; decode++ ) {

			char[] op = strings[decode].toCharArray();

			for ( int index = 0; index < op.length; index++ ) {
				int key;

				switch ( index % 5 ) {

				case 0:
					key = 0x52;
					break;

				case 1:
					key = 0x06;
					break;

				case 2:
					key = 0x23;
					break;

				case 3:
					key = 0x6C;
					break;

				default:
					key = 0x72;
					break;

				}

				op[index] = ( char ) ( key ^ op[index] );
			}

			strings[decode] = new String( op ).intern();
		}
	}

	public CoordinatesScreen( aX screen ) {
		parentScreen = screen;
	}

	// Builds the buttons and the coordinate fields
	@Override
	public void b() {
		m_2.clear();
		title = strings[18] + ClientState2.titleSuffix.replace('@', ':');

		int center = k_2 / 2;
		int baseY = l_2 / 4;

		int ySpacing = 15;

		firstToggleButton = new aB( 1, center - 100, baseY -= ySpacing, strings[21] );
		m_2.add( firstToggleButton );
		toggleFirstOption( false );

		secondToggleButton = new aB( 2, center - 100, baseY += 22, strings[20] );
		m_2.add( secondToggleButton );
		toggleSecondOption( false );

		thirdToggleButton = new aB( 3, center - 100, baseY += 22, strings[22] );
		m_2.add( thirdToggleButton );

		baseY += 22;
		labelY = baseY + 4;

		xField = new bW( 40, p, center - 87, baseY, 50, 16 );
		yField = new bW( 41, p, center - 19, baseY, 50, 16 );
		zField = new bW( 42, p, center + 47 + 1, baseY, 50, 16 );

		xField.f( 7 );
		yField.f( 7 );
		zField.f( 7 );

		baseY += 18;

		coordinatesToggleButton = new aB( 4, center - 0, baseY, 100, 20, strings[19] );
		m_2.add( coordinatesToggleButton );
		toggleCoordinates( false );
		applyCoordinates( false );

		m_2.add( new aB( 100, center - 100, l_2 / 4 + 150, strings[23] ) );
	}

	@Override
	protected void a( aB button ) {
		if ( button.m ) {

			if ( button.l == 1 ) {
				toggleFirstOption( true );
			}

			else if ( button.l == 2 ) {
				toggleSecondOption( true );
			}

			// Turn Coordinates On/Off
			else if ( button.l == 3 ) {
				toggleCoordinates( true );
			}

			else if ( button.l == 4 ) {
				fillPlayerCoordinates();
			}

			else if ( button.l == 100 ) {
				if ( coordinatesEnabled ) {
					applyCoordinates( true );
				}

				ClientState2.saveSettings();
				i_2.a( parentScreen );
			}
		}
	}

	@Override
	protected void a( int mouseX, int mouseY, int button ) throws IOException {
		super.a( mouseX, mouseY, button );

		if ( coordinatesEnabled ) {
			xField.a( mouseX, mouseY, button );
			yField.a( mouseX, mouseY, button );
			zField.a( mouseX, mouseY, button );
		}
	}

	@Override
	protected void a( char typedChar, int keyCode ) throws IOException {
		super.a( typedChar, keyCode );

		xField.a( typedChar, keyCode );
		yField.a( typedChar, keyCode );
		zField.a( typedChar, keyCode );
	}

	@Override
	public void f() {
		xField.a();
		yField.a();
		zField.a();
		super.f();
	}

	@Override
	public void a( int mouseX, int mouseY, float partialTicks ) {
		h();

		a( p, title, k_2 / 2, l_2 / 4 - 40, 16777215 );

		if ( coordinatesEnabled ) {
			b( p, strings[8], k_2 / 2 - 99, labelY, 16777215 );
			b( p, strings[7], k_2 / 2 - 31, labelY, 16777215 );
			b( p, strings[6], k_2 / 2 + 37, labelY, 16777215 );

			xField.g();
			yField.g();
			zField.g();
		}

		super.a( mouseX, mouseY, partialTicks );
	}

	private void toggleFirstOption( boolean mouseClicked ) {
		if ( ClientState2.settings.getProperty( strings[41] ).equals( strings[37] ) ) {

			if ( mouseClicked ) {
				ClientState2.settings.setProperty( strings[38], strings[40] );
				toggleFirstOption( false );
			} else {
				firstToggleButton.k_2 = strings[33];
			}

		} else if ( ClientState2.settings.getProperty( strings[41] ).equals( strings[34] ) ) {

			if ( mouseClicked ) {
				ClientState2.settings.setProperty( strings[35], strings[36] );
				toggleFirstOption( false );
			} else {
				firstToggleButton.k_2 = strings[39];
			}

		}
	}

	private void toggleSecondOption( boolean mouseClicked ) {
		if ( ClientState2.settings.getProperty( strings[32] ).equals( strings[30] ) ) {

			if ( mouseClicked ) {
				ClientState2.settings.setProperty( strings[25], strings[28] );
				toggleSecondOption( false );
			} else {
				secondToggleButton.k_2 = strings[26];
			}

		} else if ( ClientState2.settings.getProperty( strings[32] ).equals( strings[27] ) ) {

			if ( mouseClicked ) {
				ClientState2.settings.setProperty( strings[24], strings[31] );
				toggleSecondOption( false );
			} else {
				secondToggleButton.k_2 = strings[29];
			}

		}
	}

	private void toggleCoordinates( boolean mouseClicked ) {
		final boolean nonSuck = ClientState2.controlFlag;
		String property = ClientState2.coordinateSettings.getProperty( strings[12] );

		coordinatesEnabled = false;
		coordinatesToggleButton.n = false;

		if ( property.equals( strings[16] ) ) {

			if ( mouseClicked ) {
				ClientState2.coordinateSettings.setProperty( strings[9], strings[17] );
				toggleCoordinates( false );

				if ( !nonSuck ) {
					return;
				}
			}

			thirdToggleButton.k_2 = strings[15];

			if ( !nonSuck ) {
				return;
			}
		}

		if ( property.equals( strings[13] ) ) {

			if ( mouseClicked ) {
				ClientState2.coordinateSettings.setProperty( strings[11], strings[10] );
				toggleCoordinates( false );

				if ( !nonSuck ) {
					return;
				}
			}

			thirdToggleButton.k_2 = strings[14];
			coordinatesEnabled = true;
			coordinatesToggleButton.n = true;

		}
	}

	private void applyCoordinates( boolean mouseClicked ) {
		if ( mouseClicked ) {

			try {
				int x = Integer.parseInt( xField.b() );
				int y = Integer.parseInt( yField.b() );
				int z = Integer.parseInt( zField.b() );

				ClientState2.coordinateSettings.setProperty( strings[1], String.valueOf( x ) );
				ClientState2.coordinateSettings.setProperty( strings[2], String.valueOf( y ) );
				ClientState2.coordinateSettings.setProperty( strings[3], String.valueOf( z ) );
				return;

			} catch ( NumberFormatException eve ) {
				toggleCoordinates( true );

				if ( !ClientState2.controlFlag ) {
					return;
				}
			}

		}

		xField.a( ClientState2.coordinateSettings.getProperty( strings[0] ) );
		yField.a( ClientState2.coordinateSettings.getProperty( strings[4] ) );
		zField.a( ClientState2.coordinateSettings.getProperty( strings[5] ) );
	}

	private void fillPlayerCoordinates() {
		int x = ( int ) Math.floor( ClientState2.player.m );
		int y = ( int ) Math.floor( ClientState2.player.n );
		int z = ( int ) Math.floor( ClientState2.player.o );

		xField.a( String.valueOf( x ) );
		yField.a( String.valueOf( y ) );
		zField.a( String.valueOf( z ) );
	}

}
