package com.dortanex.example.simple.sync;

import java.rmi.RemoteException;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

// REST接口的注解,为类型标注路径信息
@Path("example")
// 指定类中方法对应的资源类型
@Produces(MediaType.APPLICATION_JSON)
public interface ExampleSyncProvider {

	// 指定httpmethod方法
	@GET
	// 将url片段映射到方法
	@Path("sayHello/{name}")
	String sayHello(@PathParam("name") String name) throws NoNameProvidedException, RemoteException;

}
