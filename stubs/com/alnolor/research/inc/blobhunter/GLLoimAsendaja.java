package com.alnolor.research.inc.blobhunter;

import java.lang.reflect.Field;

import android.opengl.GLSurfaceView;

/**
 * Stand-in for the GL thread that a GLSurfaceView runs on a device, which the host here never
 * plays: it hands the view's renderer the stand-in GL10, makes the surface (onSurfaceCreated,
 * then onSurfaceChanged with the view's size) and draws frames one at a time.
 */
public class GLLoimAsendaja
{
	public final GL10Asendaja gl = new GL10Asendaja();
	private final GLSurfaceView vaade;

	public GLLoimAsendaja(GLSurfaceView vaade){ this.vaade = vaade; }

	public GLSurfaceView.Renderer getRenderer()
	{
		try
		{
			Field f = GLSurfaceView.class.getDeclaredField("mRenderer");
			f.setAccessible(true);
			return (GLSurfaceView.Renderer) f.get(vaade);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void looPind()
	{
		getRenderer().onSurfaceCreated(gl, null);
		getRenderer().onSurfaceChanged(gl, vaade.getWidth(), vaade.getHeight());
	}

	public void joonista(int kaadreid)
	{
		for (int i = 0; i < kaadreid; i++) getRenderer().onDrawFrame(gl);
	}
}
